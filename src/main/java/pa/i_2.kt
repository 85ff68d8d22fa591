package pa

/** The image loader that runs requests. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
interface i_2 : e_2
