package li

import androidx.datastore.preferences.core.stringPreferencesKey

/** Writes a value into editable preferences ([d]); [Companion.d] is the key it is stored under. */
abstract class i_2 {
    abstract fun d(preferences: l5.b_2, value: String)

    companion object {
        @JvmField
        val d = stringPreferencesKey("value")
    }
}
