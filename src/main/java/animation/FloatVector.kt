package animation

/** A vector of float animation values, one per dimension. */
interface FloatVector {
    fun size(): Int

    operator fun get(index: Int): Float

    /** A new vector of the same size, all zeros. */
    fun newVector(): FloatVector

    fun setValue(value: Float, index: Int)
}
