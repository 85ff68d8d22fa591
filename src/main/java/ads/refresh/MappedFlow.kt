/*
 * Wraps an upstream flow and, on each collect, collects upstream into a ForwardingCollector built
 * around the caller's collector, choosing its variant by kind. Kinds 0, 1 and 2 cast lambda to
 * String, ValueMapper and CollectPredicate, and any other kind passes it uncast; a wrong type
 * throws ClassCastException when collection starts.
 */
package ads.refresh

import collectors.ForwardingCollector
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.ValueMapper
import predicates.CollectPredicate
import wq.q_2
import xq.a_2
import kotlin.coroutines.coroutineContext

class MappedFlow(val upstream: Flow<Any?>, val lambda: Any, val kind: kotlin.Int) : Flow<Any?> {
    override public suspend fun collect(collector: FlowCollector<Any?>): Unit = when (kind) {
        0 -> upstream.collect(ForwardingCollector(4, collector, lambda as kotlin.String))
        1 -> upstream.collect(ForwardingCollector(5, collector, lambda as ValueMapper))
        2 -> {
            val safeCollector =
                ForwardingCollector(8, lambda as CollectPredicate, collector)
            try {
                (upstream as q_2).collect(safeCollector)
            } catch (e: a_2) {
                // Only an abort raised by this collector ends the collection quietly.
                if (e.b != safeCollector)
                    throw e
                // Even after swallowing, ensureActive rethrows if this coroutine was cancelled
                // meanwhile.
                coroutineContext.ensureActive()
            }
        }
        else -> {
            upstream.collect(ForwardingCollector(10, collector, lambda))
        }
    }
}
