package errors

/** The shared throw helpers that compiled code calls instead of building its exceptions inline. */
object Errors {
    /** Throws an [IllegalStateException] with [message]. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
