package animation

/** How one dimension animates: its duration in nanoseconds and its value and velocity over time. */
interface FloatSpec {
    fun durationOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun endVelocityOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}
