@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xq

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NopCollector

/* R8's names for kotlinx flow internals that shareIn's sharing coroutine uses. */

/** The shared flow a sharing coroutine fills (its subscription count tells it when to run). */
typealias b_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/**
 * [flow] transformed by [transform], where a new value cancels the transform still running for
 * the previous one (transformLatest), with the given channel [context], [capacity] and [overflow].
 */
@Suppress("UNCHECKED_CAST")
fun j_2(
    transform: Any?,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
): Flow<Any?> = ChannelFlowTransformLatest(
    transform as suspend FlowCollector<Any?>.(Any?) -> Unit,
    flow,
    context,
    capacity,
    overflow,
)

/** Holds the collector that drops every value. */
object r_2 {
    @JvmField
    val b: FlowCollector<Any?> = NopCollector
}
