package app.preferences

/**
 * isNewUser and userGroup stay null until known; appFirstLaunchTime has no default.
 */
data class UserPreferences(
    val isNewUser: Boolean? = null,
    val appFirstLaunchTime: AppLaunchTime?,
    val isOnboardingStarted: Boolean = false,
    val isOnboardingCompleted: Boolean = false,
    val isHomeActivityLaunched: Boolean = false,
    val happyMomentSessionCounter: Int = 0,
    val userGroup: Int? = null
)

/** A copy with first-launch time [timestamp] (the name rentaria.PreferenceUpdater sets it by). */
fun UserPreferences.copy(timestamp: AppLaunchTime?): UserPreferences = copy(appFirstLaunchTime = timestamp)
