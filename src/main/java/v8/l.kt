package v8

/** The value a suspend block is called with (SuspendBlock case 23). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class l
