package collectionutils

/** Map helpers (kotlin.collections). */
object MapExtensions {
    @JvmStatic
    fun toPairList(map: Map<*, *>): List<Pair<Any?, Any?>> = map.toList()
}

/** Iterable helpers (kotlin.collections). */
object IterableExtensions {
    /** The size when [items] is a collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}
