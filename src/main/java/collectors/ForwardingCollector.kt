package collectors

import kotlinx.coroutines.flow.FlowCollector
import mapping.ValueMapper
import predicates.CollectPredicate
import xq.a_2

/**
 * The collectors ads.refresh.MappedFlow hands its upstream, by [kind]:
 * - 5 ([first] downstream, [second] a ValueMapper): passes on each value mapped;
 * - 8 ([first] a CollectPredicate, [second] downstream): passes on values while the predicate holds,
 *   then aborts the upstream with an xq.a_2 naming this collector;
 * - 10 ([first] downstream, [second] a `suspend (Any?) -> Any?`): passes on each value transformed;
 * - any other ([first] downstream, [second] a name): passes on each value unchanged.
 */
class ForwardingCollector(private val kind: Int, private val first: Any?, private val second: Any?) :
    FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> (first as FlowCollector<Any?>).emit((second as ValueMapper).map(value))
            8 -> {
                if (!(first as CollectPredicate).test(value)) {
                    throw a_2(this)
                }
                (second as FlowCollector<Any?>).emit(value)
            }
            10 -> (first as FlowCollector<Any?>).emit((second as suspend (Any?) -> Any?).invoke(value))
            else -> (first as FlowCollector<Any?>).emit(value)
        }
    }
}
