package tq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine builders, by the compiled names the code calls them. */
object b0_2 {
    /** A coroutine scope over [context] (CoroutineScope(context)). */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /**
     * Launches [block] in [scope] (`launch` with its default arguments): [context] is added to the
     * scope's context when given; [defaults] is the compiled default-argument mask.
     */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /*
     * The suspending builders below are called in compiled form: the caller passes itself as
     * [continuation] and gets the result, or the suspension marker while the call waits.
     */

    /** coroutineScope([block]): runs [block] (a `suspend CoroutineScope.() -> Any?`) in a child scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(continuation)

    /** withContext([context], [block]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun M(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(continuation)

    /** withTimeoutOrNull([timeMillis], [block]): null when [block] does not finish in time. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun O(timeMillis: Long, block: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(continuation)

    /** withContext([context]) { [block](this) }, called from a suspend function. */
    @JvmStatic
    suspend fun M(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? = withContext(context) { block(this) }

    /** The job of [context]. */
    @JvmStatic
    fun s(context: CoroutineContext): Job = context.job

    /** delay([timeMillis]), in compiled form. */
    @JvmStatic
    fun m(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        (suspend { delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Whether [scope] is still active (CoroutineScope.isActive). */
    @JvmStatic
    fun w(scope: CoroutineScope): Boolean = scope.isActive

    /** Cancels [job] and waits until it has finished. */
    @JvmStatic
    fun k(job: Job, continuation: Continuation<Any?>): Any? =
        (suspend { job.cancelAndJoin() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Cancels [scope] with [cause] (CoroutineScope.cancel). */
    @JvmStatic
    fun i(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}
