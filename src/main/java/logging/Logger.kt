package logging

/** The app's log facade under its other name: one object, Logger2. */
typealias Logger = Logger2
