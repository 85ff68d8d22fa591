package format

import formats.FormatIndex

/** The layout id of a placement's display format (its config "layout"). */
object TypeParser {
    @JvmStatic
    fun parse(layout: String): Int = FormatIndex.indexOf(layout)
}
