package graphics

import androidx.compose.ui.graphics.Color

/** Colours as packed longs (Color's value). */
object Colors {
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()
}
