package unit

/** Sizes packed into one Long (width in the high 32 bits, height in the low 32 bits). */
object PackedSize {
    /** True when the two packed sizes are the same size. */
    @JvmStatic
    fun sameSize(first: Long, second: Long): Boolean = first == second
}
