package rp

/** Array helpers, by their compiled name. */
object n_2 {
    /** Whether [array] holds [element]. */
    @JvmStatic
    fun R(array: Array<*>, element: Any?): Boolean = array.contains(element)

    /** [array] as a list (backed by it). */
    @JvmStatic
    fun <T> P(array: Array<out T>): List<T> = array.asList()
}
