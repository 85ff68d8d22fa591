package b1

import kotlin.coroutines.Continuation

/**
 * The per-gesture block of a pointer-input handler (SuspendBlock case 1), built from the handler's
 * [state]. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own.
 */
class e0_2(val state: Any?, val continuation: Continuation<*>?, val kind: Int)
