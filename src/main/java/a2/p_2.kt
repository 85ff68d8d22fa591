package a2

/** The cancellation handler of a text input session (SuspendBlock case 12). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class p_2(val kind: Int, val session: Any?, val node: Any?)
