package xq

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A channel flow that runs its upstream into a collector (SuspendBlock case 28). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
interface f_2 {
    /** Collects the upstream into [collector], in compiled form. */
    fun i(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any?
}
