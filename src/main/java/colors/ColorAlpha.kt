package colors

import androidx.compose.ui.graphics.Color

/** Alpha helpers for packed Compose colours. */
object ColorAlpha {
    /** [color] with its alpha multiplied by [alpha]; unchanged when alpha is NaN or 1 and above. */
    @JvmStatic
    fun modulate(alpha: Float, color: Long): Long {
        if (alpha.isNaN() || alpha >= 1f) return color
        val c = Color(color.toULong())
        return c.copy(alpha = c.alpha * alpha).value.toLong()
    }
}
