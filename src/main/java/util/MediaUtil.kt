package util

/** Small value helpers for media parsing. */
object MediaUtil {
    /** [value] clamped to [min]..[max]. */
    @JvmStatic
    fun constrainValue(value: Int, min: Int, max: Int): Int = maxOf(min, minOf(value, max))

    /** Null-safe equality. */
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
