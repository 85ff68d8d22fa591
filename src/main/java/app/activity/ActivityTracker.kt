package app.activity

/** This package's spelling of the holder of the activity the user is on. */
typealias ActivityTracker = appstate.CurrentActivityHolder
