package t8

import kotlin.coroutines.Continuation

/** A Room invalidation tracker (SuspendBlock case 16). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
abstract class r0_2 {
    companion object {
        /** Tells the tracker's observers of invalidated tables, in compiled form. */
        @JvmStatic
        fun b(tracker: r0_2, continuation: Continuation<*>): Any? = Unit
    }
}
