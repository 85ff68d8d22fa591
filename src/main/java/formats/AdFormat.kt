package formats

/** The layout id of a placement's display format (its config "layout"). */
object AdFormat {
    @JvmStatic
    fun codeOf(layout: String): Int = FormatIndex.indexOf(layout)
}
