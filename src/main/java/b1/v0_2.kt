package b1

/** The tap callback of a text field's selection handle (SuspendBlock case 10). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class v0_2(val state: f1_2, val kind: Int)
