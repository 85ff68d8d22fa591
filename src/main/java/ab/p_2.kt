package ab

/** A successful image result with its image [a]. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class p_2(val a: Any?) : j_2
