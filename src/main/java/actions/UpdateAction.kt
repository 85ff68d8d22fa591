package actions

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferencesStore

/** Launch-state edit; kind 8 records that the home screen has been shown. */
class UpdateAction(private val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesStore.HOME_ACTIVITY_LAUNCHED] = true
    }
}
