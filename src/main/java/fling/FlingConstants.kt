package fling

import kotlin.math.ln

/** Constants of the Android scroll spline. */
object FlingConstants {
    /** ln(0.78) / ln(0.9): how fast a fling's velocity falls off. */
    @JvmField
    val DECELERATION_RATE: Float = (ln(0.78) / ln(0.9)).toFloat()

    /** Where the spline's tension changes. */
    const val INFLEXION: Float = 0.35f
}
