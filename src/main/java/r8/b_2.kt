package r8

/** A topics request (SuspendBlock case 9). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class b_2
