package text

/** Text formatting for labels shown on screen. */
object TextFormat {

    /** [s] with its first character in upper case; an empty string stays empty. */
    @JvmStatic
    fun capitalize(s: String): String = s.replaceFirstChar { it.uppercaseChar() }
}
