package tracking

/** Common base of the analytics back ends. */
open class BaseTracker
