package rp

/* Kotlin collection helpers, by the compiled names the code calls them. */

object w_2 {
    /** The empty map. */
    @JvmField
    val b: Map<Any?, Any?> = emptyMap()
}

object v_2 {
    /** The empty list (serializable, as Kotlin's own is). */
    val b: Empty = Empty

    object Empty : AbstractList<Any?>(), RandomAccess, java.io.Serializable {
        override val size: Int get() = 0

        override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

        private fun readResolve(): Any = Empty
    }
}

object a0_2 {
    /** The value of [key] in [map]; throws when absent. */
    fun <K, V> m0(key: K, map: Map<K, V>): V = map.getValue(key)
}

object o_2 {
    /** [first] followed by [second]. */
    fun z0(first: Iterable<*>?, second: Collection<*>?): List<Any?> = (first ?: emptyList<Any?>()) + (second ?: emptyList<Any?>())

    /** The last element of [list]; throws when it is empty (added for app.util.Helpers). */
    @JvmStatic
    fun m0(list: List<*>): Any? = list.last()

    /** The last element of [list]; throws when it is empty (added for app.pager.internal.PagerItemProvider). */
    @JvmStatic
    fun t0(list: List<*>): Any? = list.last()
}
