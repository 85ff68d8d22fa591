package g0

/** Throw helpers, by their compiled names. */
object a_2 {
    /** Throws an IllegalArgumentException with [message]. */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalArgumentException(message)
}
