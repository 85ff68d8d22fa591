package app.dispatch3

/**
 * An on-positioned dispatcher (TaskRunner kind 0), by its compiled name. Shape-only stand-in of a
 * library internal: it carries what TaskRunner reads, no behaviour of its own.
 */
interface b_2 {
    /** The pending dispatch request; cleared before [a] runs. */
    var g: Any?

    /** Dispatches the pending on-positioned callbacks. */
    fun a()
}
