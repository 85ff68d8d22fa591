package pa

/** An image loader. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
interface e_2
