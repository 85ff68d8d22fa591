package physics

import fling.FlingConstants
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Spline fling physics: how far and how long a fling of a given start velocity runs, from the
 * scroll [friction] and the physical deceleration [density] scales to (pixels per second squared).
 */
class FlingCalculator(
    @JvmField val friction: Float,
    @JvmField val density: Float,
) {
    /** Log of the start velocity relative to the deceleration; distance and duration grow with it. */
    fun splineDeceleration(velocity: Float): Double =
        ln(FlingConstants.INFLEXION * abs(velocity) / (friction * density).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = splineDeceleration(velocity)
        val rateMinusOne = FlingConstants.DECELERATION_RATE - 1.0
        val distance = friction * density * exp(FlingConstants.DECELERATION_RATE / rateMinusOne * deceleration)
        val duration = (1000.0 * exp(deceleration / rateMinusOne)).toLong()
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    /** A fling from [initialVelocity] that covers [distance] in [duration] milliseconds. */
    class FlingInfo(
        @JvmField val initialVelocity: Float,
        @JvmField val distance: Float,
        @JvmField val duration: Long,
    )
}
