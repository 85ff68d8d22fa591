package z

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Shapes of Compose animation internals, by their compiled names, with the members the r0_2
 * coroutine bodies use.
 */

/** The animation spec of a settle. */
typealias j_2 = androidx.compose.animation.core.AnimationSpec<Float>

/** A draggable state that settles on anchors: [e] holds the settled value, [d] the current one. */
interface c_2 {
    val e: h1.i2_2

    fun d(): Any?

    /** Animates to the anchor of [target] with [spec] (null = the state's own spec). */
    suspend fun animateTo(target: Any?, spec: j_2?)

    companion object {
        /**
         * [c_2.animateTo] in compiled form; [velocity] and [defaults] are the compiled
         * default-argument slots.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(holder: c_2, target: Any?, spec: j_2?, velocity: Any?, continuation: Continuation<Any?>, defaults: Int): Any? =
            (suspend { holder.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The defaults holder of the anchored-drag settle; read for its class set-up only. */
object e_2 {
    @JvmField
    val a: Any = this
}

/** An infinite transition: moves its animations on to [timeNanos], scaled by [durationScale]. */
interface f0_2 {
    fun onFrame(timeNanos: Long, durationScale: Float)
}

/** The suspend predicate "the duration scale is above 0". The arity and continuation arguments of the compiled form are not used. */
@Suppress("UNUSED_PARAMETER")
fun e0_2(arity: Int, continuation: Any?): suspend (Any?) -> Boolean = { (it as Float) > 0f }
