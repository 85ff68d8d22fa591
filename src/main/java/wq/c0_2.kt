package wq

import kotlinx.coroutines.flow.FlowCollector
import xq.a_2

/**
 * The collector of collectWhile: hands each value to [predicate] with [downstream] as receiver,
 * and once the predicate answers false aborts the upstream with an xq.a_2 that names this collector.
 */
class c0_2(
    private val predicate: suspend FlowCollector<Any?>.(Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!predicate(downstream, value)) {
            throw a_2(this)
        }
    }
}
