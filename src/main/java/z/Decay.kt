package z

/** A decay animation spec, by its compiled name. */
interface p0_2

/** Animation states, by their compiled name. */
object d_2 {
    /** An animation state at [value] moving at [velocity] ([kind] is the compiled default mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(kind: Int, value: Float, velocity: Float): Any = androidx.compose.animation.core.AnimationState(value, velocity)
}
