package app.pager.internal

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * A pager's fling: [b] flings, and each step's remaining distance sets the page the fling lands on
 * as the target page of [c]. [a] is the fling in compiled form; it runs in a [PagerContinuation]
 * frame, and a frame whose label carries the sign bit is a resumed fling that answers its result.
 */
class PagerFlingHandler(@JvmField val b: TargetedFlingBehavior, @JvmField val c: PagerLayoutBase) : FlingBehavior {
    fun a(scope: ScrollScope?, velocity: Float, continuation: Continuation<Any?>): Any? {
        if (continuation is PagerContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        val frame = PagerContinuation(this, continuation)
        frame.label = 1
        val flingScope = scope!!
        val fling: suspend () -> Float = {
            with(b) {
                flingScope.performFling(velocity) { remaining ->
                    val pageSize = c.o()
                    val pages = if (pageSize != 0) remaining / pageSize else 0f
                    with(c) { flingScope.updateTargetPage(pages.roundToInt() + currentPage) }
                }
            }
        }
        return fling.startCoroutineUninterceptedOrReturn(frame)
    }

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        suspendCoroutineUninterceptedOrReturn<Any?> { a(this, initialVelocity, it) } as Float
}
