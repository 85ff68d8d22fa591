package d0

import kotlin.coroutines.Continuation

/** Runs a gesture block for each gesture of a pointer-input scope (SuspendBlock case 1). */
object m2_2 {
    /** Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. It reports the gestures as done. */
    @JvmStatic
    fun b(scope: m2.z_2, block: Any?, continuation: Continuation<*>): Any? = Unit
}
