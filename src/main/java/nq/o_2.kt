package nq

/** Kotlin text helpers under the names the compiled callers use (kotlin.text). */
object o_2 {
    /** CharSequence.isBlank(). */
    @JvmStatic
    fun u0(text: CharSequence): Boolean = text.isBlank()

    /** String.endsWith(suffix, ignoreCase). */
    @JvmStatic
    fun g0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** lastIndexOf([string]) in [text] with the default start and case ([defaults] is the compiled mask). */
    @JvmStatic
    fun w0(defaults: Int, text: CharSequence, string: String): Int = text.lastIndexOf(string)
}
