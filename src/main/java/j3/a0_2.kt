package j3

/** The request a text input node's [handler] stores for its [owner] (SuspendBlock case 12). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class a0_2(val handler: Any?, val owner: Any?)
