package prefs

import bl.LocalStorage

/** Reads the in-memory flags kept in [LocalStorage]. */
object PreferenceFlags {
    /** True only when [key] holds the value true. */
    @JvmStatic
    fun isSet(storage: LocalStorage, key: String): Boolean = storage.storage[key] == true
}
