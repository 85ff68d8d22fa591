package yg

/** List helpers. */
object ListUtils {
    /** A one-element list of [value] (empty for null). */
    @JvmStatic
    fun asList(value: Any?): List<Any?> = listOfNotNull(value)
}
