package logger

/** The app's log facade, as the AppLovin start-up callback names it. */
typealias Logger2 = logging.Logger2
