package b1

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator's collector (SuspendBlock case 24): [found] records that a value got through,
 * and values go on to [downstream].
 */
class n0_2(val kind: Int, val found: kotlin.jvm.internal.Ref.BooleanRef, val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        found.element = true
        downstream.emit(value)
    }
}
