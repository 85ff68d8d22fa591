package bj

import kotlinx.coroutines.flow.FlowCollector

/** The collector that hands window state to a view-tree [owner] (SuspendBlock case 14). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
class c1_2(val owner: t2.z1_2, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
