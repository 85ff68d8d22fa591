package n0

/** A scrollable's state (SuspendBlock case 4). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class f_2
