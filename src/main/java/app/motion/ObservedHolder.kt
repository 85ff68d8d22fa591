package app.motion

/** Holds the [state] whose value is observed (a Compose State). */
class ObservedHolder(@JvmField val state: Any?)
