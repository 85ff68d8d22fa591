@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fling

import androidx.compose.animation.AndroidFlingSpline

/** The Android fling spline Compose uses: distance and velocity coefficients at a fraction of the fling's time. */
object FlingSpline {
    @JvmStatic
    fun flingPosition(time: Float): FlingResult {
        val result = AndroidFlingSpline.flingPosition(time)
        return FlingResult(result.distanceCoefficient, result.velocityCoefficient)
    }

    /** Fraction of the fling's distance covered, and the velocity factor, at one point in time. */
    class FlingResult(
        @JvmField val distanceCoefficient: Float,
        @JvmField val velocityCoefficient: Float,
    )
}
