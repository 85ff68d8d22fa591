package collections

/** Collection helpers for the merged holders. */
object CollectionUtils {
    /** Adds every element of [from] to the end of [to], in iteration order. */
    @JvmStatic
    fun appendAll(from: Iterable<*>, to: MutableCollection<Any?>) {
        to.addAll(from)
    }
}
