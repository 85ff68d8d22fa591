package rp

/** Iterable helpers, by their compiled name. */
object p_2 {
    /** The size of [iterable] when it is a collection, else [default]. */
    @JvmStatic
    fun T(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
