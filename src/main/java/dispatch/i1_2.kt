package dispatch

/** String joins the compiled code calls by this name. */
object i1_2 {
    /** [prefix], then [text], then [suffix]. */
    fun d(suffix: Char, prefix: String, text: String?): String = prefix + text + suffix

    /** [prefix], then [value]. */
    @JvmStatic
    fun g(value: Int, prefix: String): String = prefix + value
}
