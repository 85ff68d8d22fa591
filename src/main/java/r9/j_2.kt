package r9

/** The target an image request draws into for its [painter]. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class j_2(val painter: Any?)
