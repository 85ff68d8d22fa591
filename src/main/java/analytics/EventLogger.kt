package analytics

/** The app's analytics entry, by the name the exit flow uses. */
typealias EventLogger = AnalyticsManager
