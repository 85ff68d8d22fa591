package app.render

import androidx.compose.ui.graphics.Color

/** Colours of Color's companion by their compiled names, as packed longs: [d] light grey, [l] transparent. */
object x_2 {
    @JvmField
    val d: Long = Color.LightGray.value.toLong()

    @JvmField
    val l: Long = Color.Transparent.value.toLong()

    /** The unspecified colour. */
    @JvmField
    val n: Long = Color.Unspecified.value.toLong()
}
