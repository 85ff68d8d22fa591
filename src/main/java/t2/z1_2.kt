package t2

/** The view-tree owner that hears window state changes (SuspendBlock case 14). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class z1_2
