package h1

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose runtime helpers, by their compiled names. */
object b_2 {
    /** The frame clock of [context] (its MonotonicFrameClock element). */
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic
    fun m(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)

    /** updateChangedFlags: a caller's change bits as a restarted group reads them. */
    @JvmStatic
    fun s(flags: Int): Int = RuntimeCalls.updateChangedFlags(flags)

    /**
     * Updater.set: applies [value] to the node under construction with [setter], on first insertion
     * or when it differs from the value remembered for this slot.
     */
    @JvmStatic
    fun <T, V> q(setter: (T, V) -> Unit, composer: androidx.compose.runtime.Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** A coroutine scope tied to the composition at this point (what rememberCoroutineScope remembers). */
    @JvmStatic
    fun k(composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope =
        RuntimeCalls.compositionScope(composer)

    /** LaunchedEffect(key) { block }: [block] is a suspend (CoroutineScope) function in compiled form. */
    @JvmStatic
    fun f(block: Any, composer: androidx.compose.runtime.Composer, key: Any?) =
        RuntimeCalls.launchedEffect(key, block, composer)

    /** DisposableEffect(key) { effect }: [effect] maps the effect scope to its DisposableEffectResult. */
    @JvmStatic
    fun c(key: Any?, effect: Any, composer: androidx.compose.runtime.Composer) =
        RuntimeCalls.disposableEffect(key, effect, composer)

    /** CompositionLocalProvider(value, content), restarted. */
    @JvmStatic
    fun a(value: m1_2, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        RuntimeCalls.provide(value.value, content, composer, changed)

    /** CompositionLocalProvider(values, content), restarted. */
    @JvmStatic
    fun b(values: Array<m1_2>, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        RuntimeCalls.provide(values.map { it.value }.toTypedArray(), content, composer, changed)

    /** A frame clock with withFrameNanos in compiled form ([o]). */
    class FrameClock(private val clock: MonotonicFrameClock) {
        /** Waits for the next frame and runs [onFrame] (a `(Long) -> Any?`) with its time in nanoseconds. */
        @Suppress("UNCHECKED_CAST")
        fun o(onFrame: Any?, continuation: Continuation<Any?>): Any? =
            (suspend { clock.withFrameNanos(onFrame as (Long) -> Any?) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
