package prefs

/** Editable DataStore preferences. */
typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences
