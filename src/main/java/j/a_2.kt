package j

import android.graphics.Bitmap

/** Static helpers R8 merged into one class, by their compiled names. */
object a_2 {
    /** The bytes [bitmap] takes in memory (Coil's allocation-size helper). */
    @JvmStatic
    fun Y(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** Rounds a packed Offset (float x high, float y low) to a packed IntOffset (int x high, int y low). */
    @JvmStatic
    fun r0(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt()))
        val y = Math.round(Float.fromBits(offset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    /** Image(bitmap, contentDescription, modifier, contentScale), in a composition (added for the rate-us dialog). */
    @JvmStatic
    fun I(
        bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        contentScale: androidx.compose.ui.layout.ContentScale, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = images.Images.bitmapImage(bitmap, contentDescription, modifier, contentScale, composer, changed)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha), in a composition (added for the rate-us dialog). */
    @JvmStatic
    fun H(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = images.Images.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)
}
