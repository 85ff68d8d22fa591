package util

/** Argument and state checks. */
object Checks {
    /** [value], which must not be null. */
    @JvmStatic
    fun <T : Any> ensureNotNull(value: T?): T = checkNotNull(value)
}
