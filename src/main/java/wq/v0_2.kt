package wq

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Flow helpers. */
object v0_2 {
    /**
     * Emits every element of [channel] to [collector]. With [consume] the channel is cancelled when
     * the collection ends; without it the channel is left open for other readers.
     */
    suspend fun m(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (element in channel) {
                collector.emit(element)
            }
        }
    }

    /** The marker of "no value yet" (kotlinx's internal NO_VALUE symbol). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmField
    val a: Any = kotlinx.coroutines.flow.NO_VALUE

    /** [flow] without consecutive repeats. */
    @JvmStatic
    fun l(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** [flow] buffered with [capacity] (0 = rendezvous). */
    @JvmStatic
    fun g(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    /**
     * The first value of [flow] that passes [predicate] (a `suspend (Any?) -> Boolean`), in
     * compiled form: returns the suspension marker while it waits and resumes [continuation].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(flow: Flow<Any?>, predicate: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { flow.first(predicate as suspend (Any?) -> Boolean) }).startCoroutineUninterceptedOrReturn(continuation)
}
