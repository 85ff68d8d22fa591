package v8

/** The value a suspend block is called with (SuspendBlock case 21). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class x_2
