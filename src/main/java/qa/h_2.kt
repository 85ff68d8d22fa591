package qa

/** Painter state of a successful image load. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class h_2(val painter: Any?, val result: Any?)
