package collect

/** First and last element lookups. */
object IterableUtils {

    /** The first element, or [defaultValue] when there is none. */
    @JvmStatic
    fun <T> first(iterable: Iterable<T>, defaultValue: T?): T? {
        val iterator = iterable.iterator()
        return if (iterator.hasNext()) iterator.next() else defaultValue
    }

    /** The last element; throws NoSuchElementException when the list is empty. */
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
