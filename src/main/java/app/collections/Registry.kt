package app.collections

import app.events.Event

/** The events gathered so far. */
typealias Registry = MutableCollection<Event>
