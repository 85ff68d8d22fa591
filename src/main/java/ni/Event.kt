package ni

/** An event handed to a [Callback]. */
open class Event
