package launch

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferencesStore
import kotlinx.datetime.LocalDateTime

/** Launch-state edit; kind 0 stores [value] as the app's first launch time. */
class ValueUpdateAction(private val value: LocalDateTime, private val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesStore.APP_FIRST_LAUNCH_TIME] = value.toString()
    }
}
