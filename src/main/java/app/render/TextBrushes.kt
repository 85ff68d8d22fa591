package app.render

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * Compose's brush, colour, paint and shadow values as ui.text.ComposeTextPaint reads them, with
 * colours and sizes in their packed long form.
 */

/** A way to fill text: a [SolidBrush] colour or a [ShaderBrush]. */
abstract class FontStyle

/** One colour ([color], a packed Compose Color). */
class SolidBrush(@JvmField val color: Long) : FontStyle() {
    override fun equals(other: Any?): Boolean = other is SolidBrush && other.color == color
    override fun hashCode(): Int = color.hashCode()
}

/** A brush that draws through a shader made for the packed size it fills. */
abstract class ShaderBrush : FontStyle() {
    abstract fun createShader(size: Long): Shader
}

/** A packed Compose Color, boxed. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun valuesEqual(first: Long, second: Long): Boolean = first == second
    }
}

/** Colour conversions. */
object ColorUtils {
    /** The ARGB int of a packed Compose Color. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

/** A paint as ComposeTextPaint hands it out. */
interface PaintHandle

/** A text shadow: [color] (packed), [offset] (packed x high, y low as float bits), [blurRadius]. */
class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    override fun equals(other: Any?): Boolean =
        other is Shadow && other.color == color && other.offset == offset && other.blurRadius == blurRadius

    override fun hashCode(): Int = (color.hashCode() * 31 + offset.hashCode()) * 31 + blurRadius.hashCode()

    companion object {
        /** No shadow (black, no offset, no blur). */
        @JvmField
        val NONE = Shadow(Color.Black.value.toLong(), 0L, 0f)
    }
}
