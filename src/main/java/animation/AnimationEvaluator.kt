package animation

/** Animates a whole [FloatVector] at once: its duration and its value and velocity over time. */
interface AnimationEvaluator {
    fun computeMaxDuration(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): Long

    fun updateValueVector(
        playTime: Long,
        initialValue: FloatVector,
        targetValue: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector

    fun updateVelocityVector(
        playTime: Long,
        initialValue: FloatVector,
        targetValue: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector

    fun updateEndVelocityVector(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector
}
