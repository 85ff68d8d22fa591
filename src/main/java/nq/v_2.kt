package nq

/** String helpers, by their compiled names. */
object v_2 {
    /** Whether [text] starts with [prefix] (startsWith). */
    @JvmStatic
    fun d0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
