package qa

/** The size resolver an image request gets from its [painter]. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class k(val painter: l)
