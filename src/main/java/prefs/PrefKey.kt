package prefs

/** A DataStore preference key, untyped. */
typealias PrefKey = androidx.datastore.preferences.core.Preferences.Key<Any>
