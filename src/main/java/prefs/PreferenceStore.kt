package prefs

/** The app's local settings (assets/zendavia.properties). */
typealias PreferenceStore = config.JedyProperties
