package navigation

/** Opens a screen from an activity. */
typealias ActivityLauncher = km.InitialActivityLauncher
