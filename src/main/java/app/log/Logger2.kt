package app.log

/** This package's spelling of the app's log facade. */
typealias Logger2 = logging.Logger2
