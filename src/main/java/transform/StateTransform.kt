package transform

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferencesStore

/** Launch-state edit; kind 6 records that onboarding has started, kind 7 that it has finished. */
class StateTransform(private val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        when (kind) {
            6 -> prefs[PreferencesStore.ONBOARDING_STARTED] = true
            else -> prefs[PreferencesStore.ONBOARDING_COMPLETED] = true
        }
    }
}
