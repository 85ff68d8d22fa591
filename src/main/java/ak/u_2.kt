package ak

/** The target a scrollable moves to (SuspendBlock case 4). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class u_2
