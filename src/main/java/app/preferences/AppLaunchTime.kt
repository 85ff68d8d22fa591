package app.preferences

/** When the app was launched, as local date and time (what PreferencesStore keeps for the first launch). */
typealias AppLaunchTime = kotlinx.datetime.LocalDateTime
