package d0

import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * One frame of an infinite transition: records the animation duration scale of [scope] in
 * [durationScale] (0 means animations are off) and moves [transition] on to the frame's time, or to
 * the time a tool set in [override].
 */
class t0_2(
    private val override: h1.b1_2,
    private val transition: z.f0_2,
    private val durationScale: kotlin.jvm.internal.a0_2,
    private val scope: CoroutineScope,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        durationScale.b = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        val time = ((override.getValue() as? State<*>)?.value as? Long) ?: frameTimeNanos
        transition.onFrame(time, durationScale.b)
    }
}
