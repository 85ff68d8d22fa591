package ui.text

import android.text.TextPaint
import kotlin.math.roundToInt

/** Alpha on a text paint. */
object TextPaintAlpha {
    /** Sets [paint]'s alpha from [alpha] (0..1); NaN leaves it as it is. */
    @JvmStatic
    fun setAlpha(paint: TextPaint, alpha: Float) {
        if (alpha.isNaN()) return
        paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
