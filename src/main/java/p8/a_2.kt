package p8

import kotlin.coroutines.Continuation

/** Topics (privacy sandbox) futures (SuspendBlock case 9). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
abstract class a_2 {
    abstract val a: Delegate

    /** The topics manager the futures call. */
    interface Delegate {
        /** Gets the topics for [request], in compiled form. */
        fun x(request: r8.b_2, continuation: Continuation<*>): Any?
    }
}
