package util

import androidx.compose.ui.geometry.Offset

/** Packs values into longs as Compose does. */
object Packing {
    /** The packed form of Offset([x], [y]). */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
