// Stand-in for Firebase Crashlytics' feature flags from the settings reply.
package settings

class FeatureFlags(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean,
)
