package app.preferences

/** When the app was launched first and last; both stay null until known. */
data class LaunchPreferences(
    val firstTimestamp: AppLaunchTime? = null,
    val lastTimestamp: AppLaunchTime? = null,
)
