package qa

/** Painter state of a failed image load. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class f_2(val painter: Any?, val result: Any?)
