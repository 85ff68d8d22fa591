package t2

/** A platform text input session (SuspendBlock case 12). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class v1_2
