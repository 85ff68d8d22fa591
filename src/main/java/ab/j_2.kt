package ab

/** The result of an image request. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
interface j_2
