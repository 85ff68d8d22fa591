package qa

/** An async image painter (SuspendBlock case 11): its loader [t] and request [s] states and [o] scale. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
abstract class l {
    abstract val t: Any?
    abstract val s: Any?
    abstract val o: Any?

    /** The painter for a loaded image. */
    abstract fun j(image: Any?): Any?
}
