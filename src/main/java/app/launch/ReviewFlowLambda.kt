/*
 * Holds the store-page review fallback and several coroutine and flow helper bodies. Each call to
 * run executes the body chosen at construction and casts primary, secondary, tertiary and, where
 * needed, the receiver to that body's types. Cases 0, 1, 2, 4, 5 and 6 ignore the receiver. Only
 * case 4 returns a ChannelResult; every other case returns Unit.
 */
package app.launch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import app.ads2.w2_2

import h1.b1_2
import h1.l1_2
import h1.m2_2
import h1.n2_2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import z.e1_2

/**
 * Several suspend blocks sharing one class: [caseIndex] selects the block,
 * [run] receives the block's receiver (scope, collector or producer).
 */
class ReviewFlowLambda(
    private val caseIndex: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?
) {
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    public suspend fun run(receiver: Any?): Any? {
        // A caseIndex paired with the wrong operands fails with ClassCastException here at run
        // time, not when the object is constructed.
        when (caseIndex) {
            0 -> {
                val manager = primary as InAppReviewManager
                val activity = secondary as AppCompatActivity
                val onShown = tertiary as (() -> Unit)?
                try {
                    // The market URI is tried first. If no installed app handles it,
                    // ActivityNotFoundException switches to the web URL of the same listing.
                    val uri = Uri.parse("market://details?id=${activity.getPackageName()}")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // This second startActivity is not guarded, so if it throws, markReviewed and
                    // onShown are both skipped.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=${activity.getPackageName()}".toUri()))
                }
                // The review counts as done once either page has been opened, and always before
                // onShown runs.
                manager.waiter.markReviewed()

                onShown?.invoke()
            }
            1 -> {
                val context = primary as CoroutineContext
                val flow = secondary as Flow<*>
                val state = tertiary as l1_2
                // With an empty context the flow is collected directly in the caller's coroutine.
                // Any other context, for example a dispatcher, is switched to through withContext
                // for the whole collection.
                if (context == EmptyCoroutineContext) {
                    flow.collect(m2_2(state, 2))
                } else {
                    withContext(context, n2_2(flow, state, null, 1))
                }
            }
            2 -> {
                val ref = secondary as Ref.ObjectRef<Any?>
                val limiter = tertiary as v8.q_2
                ref.element = limiter.a()
            }
            3 -> {
                val scope = receiver as CoroutineScope
                val emitter = secondary as CompletableDeferred<Any?>
                val block = tertiary as suspend CoroutineScope.() -> Any?
                val result = runCatching { scope.block() }
                val error = result.exceptionOrNull()
                if (error == null) {
                    emitter.complete(result.getOrNull())
                } else {
                    emitter.completeExceptionally(error)
                }
            }
            4 -> {
                val consumer = secondary as SendChannel<Any?>
                val value = tertiary
                val result = runCatching {
                    // send suspends until the channel accepts the value. If the channel is closed
                    // or the send is cancelled, the exception becomes a closed result that carries
                    // it as the cause.
                    consumer.send(value)
                }
                // a failed send is reported as a closed result
                return if (result.isFailure) ChannelResult.closed<Unit>(result.exceptionOrNull()) else ChannelResult.success(Unit)
            }
            5 -> {
                val binding = primary as w0.e_2

                val remove = binding.d
                // d is optional and runs before the slot is handed to the container.
                remove?.invoke()

                val container = secondary as x0.f_2
                val slot = tertiary as w0.d_2

                container.a(slot)

            }
            6 -> {
                val slot = secondary as w0.f_2
                val container = tertiary as x0.f_2
                // The finally block makes f run even if e or container.a throws.
                try {
                    slot.e?.invoke()

                    container.a(slot)

                } finally {
                    slot.f?.invoke()
                }
            }
            7 -> {
                val wrapper = secondary as w9.j_2
                val producer = receiver as ProducerScope<Any?>
                val context = tertiary as Context
                val callback = com.applovin.impl.sdk.ad.d_2(producer, 1)
                (wrapper.c as x9.a_2).b(
                    context,
                    a7.a_2(5),
                    callback
                )
                val adLoadCallback = w2_2(11, wrapper, callback)
                // awaitClose keeps the producer open until its channel is closed or cancelled, and
                // only then runs adLoadCallback.
                producer.awaitClose(adLoadCallback)
            }
            8 -> {
                val thisRef = receiver as FlowCollector<Any?>
                val consumer = secondary as Flow<*>
                val value = tertiary as suspend FlowCollector<Any?>.(Any?) -> Boolean
                val cancellable = wq.c0_2(value, thisRef)
                try {
                    consumer.collect(cancellable)
                } catch (e: xq.a_2) {
                    // only the abort raised by this collector ends the collection quietly
                    if (e.b !== cancellable) {
                        throw e
                    }
                    // If the coroutine was cancelled while collecting, its cancellation is
                    // rethrown here instead of being swallowed along with the abort.
                    coroutineContext.ensureActive()
                }
            }
            9 -> {
                val collector = secondary as FlowCollector<Any?>
                val scope = receiver as CoroutineScope
                val channel = (tertiary as xq.e_2).h(scope)
                wq.v0_2.m(collector, channel, true)
            }
            else -> {
                val flowState = secondary as e1_2
                val scope = receiver as l1_2
                // snapshotFlow emits when snapshot state read inside its block changes and skips
                // values equal to the previous one. collect suspends until the flow ends or the
                // scope is cancelled.
                val baseState = androidx.compose.runtime.snapshotFlow(y.t_2(flowState, 0))
                val collector = wq.v_2(scope, flowState, tertiary as b1_2, 3)
                baseState.collect(collector)
            }
        }
        return Unit
    }
}
