package app.events

/** An event kept in a registry. */
open class Event
