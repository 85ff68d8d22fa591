package ab

/** A failed image result with its error image [a], if any. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class e_2(val a: Any?) : j_2
