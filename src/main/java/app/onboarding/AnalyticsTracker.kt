package app.onboarding

/** The analytics tracker that AppInitializer.analyticsProvider creates. */
class AnalyticsTracker {
    companion object
}
