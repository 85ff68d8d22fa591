// Stand-in for Firebase Crashlytics' settings model: expiry time, session and feature data, upload rate limits.
package settings

class Settings(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: Any?,
    @JvmField val featureFlags: Any?,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)
