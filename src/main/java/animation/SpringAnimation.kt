package animation

import android.view.Choreographer
import listeners.EndListener
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Moves a value toward [spring]'s final position and hands each frame's value to [setter].
 * The frame step is TaskRunner kind 20 (run by [getHandler]'s frame task).
 */
class SpringAnimation(private val setter: (Float) -> Unit, finalPosition: Float) {
    val spring = Spring(finalPosition.toDouble())

    var value = 0.0f
    var velocity = 0.0f
    var minValue = -Float.MAX_VALUE
    var maxValue = Float.MAX_VALUE

    /** Uptime ms of the last frame; 0 before the first frame. */
    var lastFrameTime = 0L

    /** A final position to switch to on the next frame; Float.MAX_VALUE means none. */
    var pendingPosition = Float.MAX_VALUE

    /** Set to jump to the final position on the next frame. */
    var endRequested = false
    var running = false
    var startValueSet = false

    /** Told the final value when the animation ends; entries may be null. */
    val endListeners = ArrayList<EndListener?>()

    fun setPropertyValue(value: Float) {
        setter(value)
    }

    /** Starts from [startValue] with [startVelocity] (per second). */
    fun start(startValue: Float, startVelocity: Float) {
        value = startValue
        velocity = startVelocity
        startValueSet = true
        if (!running) {
            running = true
            getHandler().addCallback(this, 0L)
        }
    }

    /** A damped spring: stiffness and damping ratio, and the thresholds under which it is at rest. */
    class Spring(var finalPosition: Double) {
        var stiffness = 1500.0
        var dampingRatio = 0.5

        /** Three quarters of a pixel. */
        var valueThreshold = 0.75

        /** Per second: the value threshold per 16 ms frame. */
        var velocityThreshold = 0.75 * 62.5

        /** Where a mass at [value] moving at [velocity] per second is after [deltaT] ms. */
        fun updateValues(value: Double, velocity: Float, deltaT: Long): MassState {
            val t = deltaT / 1000.0
            val x0 = value - finalPosition
            val v0 = velocity.toDouble()
            val w = sqrt(stiffness)
            val z = dampingRatio
            val x: Double
            val v: Double
            if (z > 1.0) {
                val root = w * sqrt(z * z - 1.0)
                val r1 = -z * w + root
                val r2 = -z * w - root
                val c1 = (v0 - r2 * x0) / (r1 - r2)
                val c2 = x0 - c1
                x = c1 * exp(r1 * t) + c2 * exp(r2 * t)
                v = r1 * c1 * exp(r1 * t) + r2 * c2 * exp(r2 * t)
            } else if (z == 1.0) {
                val b = v0 + w * x0
                val decay = exp(-w * t)
                x = (x0 + b * t) * decay
                v = (b - w * (x0 + b * t)) * decay
            } else {
                val wd = w * sqrt(1.0 - z * z)
                val b = (v0 + z * w * x0) / wd
                val decay = exp(-z * w * t)
                val c = cos(wd * t)
                val s = sin(wd * t)
                x = decay * (x0 * c + b * s)
                v = decay * (-z * w * (x0 * c + b * s) + wd * (b * c - x0 * s))
            }
            return MassState((x + finalPosition).toFloat(), v.toFloat())
        }
    }

    class MassState(val value: Float, val velocity: Float)

    companion object {
        private val handlers = ThreadLocal<AnimationHandler>()

        /** This thread's handler, made on first use (the thread needs a Looper). */
        @JvmStatic
        fun getHandler(): AnimationHandler {
            var handler = handlers.get()
            if (handler == null) {
                handler = AnimationHandler(AnimationHandler.FrameScheduler(Choreographer.getInstance()))
                handlers.set(handler)
            }
            return handler
        }
    }
}
