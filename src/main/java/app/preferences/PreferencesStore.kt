package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import config.DataStores
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDateTime

/**
 * Launch state kept in the app's DataStore: when the app was first launched, whether the home
 * screen has been shown, and whether onboarding has started and finished.
 */
class PreferencesStore(val kind: Int) {

    class LaunchState(
        val appFirstLaunchTime: LocalDateTime?,
        val isHomeActivityLaunched: Boolean,
        val isOnboardingStarted: Boolean,
        val isOnboardingCompleted: Boolean,
    )

    suspend fun read(): LaunchState {
        val prefs = DataStores.dataStore().data.first()
        return LaunchState(
            prefs[APP_FIRST_LAUNCH_TIME]?.let { LocalDateTime.parse(it) },
            prefs[HOME_ACTIVITY_LAUNCHED] ?: false,
            prefs[ONBOARDING_STARTED] ?: false,
            prefs[ONBOARDING_COMPLETED] ?: false,
        )
    }

    /** Applies [transform] to the stored preferences in one DataStore edit. */
    suspend fun update(transform: (MutablePreferences) -> Unit) {
        DataStores.dataStore().edit { transform(it) }
    }

    companion object {
        @JvmField
        val APP_FIRST_LAUNCH_TIME = stringPreferencesKey("app_first_launch_time")

        @JvmField
        val HOME_ACTIVITY_LAUNCHED = booleanPreferencesKey("is_home_activity_launched")

        @JvmField
        val ONBOARDING_STARTED = booleanPreferencesKey("is_onboarding_started")

        @JvmField
        val ONBOARDING_COMPLETED = booleanPreferencesKey("is_onboarding_completed")
    }
}
