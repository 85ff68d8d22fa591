// Stand-in for a Firebase Crashlytics internal type (its settings, under their compiled name); Crashlytics does not run here.
package bi

/** Crash-reporting settings: when they expire, session limits, feature flags and on-demand upload pacing. */
class c_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: androidx.work.q_2,
    @JvmField val featureFlagData: b_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int,
)
