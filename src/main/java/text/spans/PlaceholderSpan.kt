/*
 * Acts as a replacement span that draws nothing and takes zero width, while still reporting line
 * metrics taken from the paint. getSize must run before getHeight returns a laid-out value. It
 * must also run before getFontMetrics, since fontMetrics is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import checks.Logger2
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    private var laidOut = false
    private lateinit var fontMetrics: Paint.FontMetricsInt

    private var width = 0
    private var height = 0

    fun getFontMetrics(): Paint.FontMetricsInt {
        return fontMetrics
    }

    fun getHeight(): Int {
        if (!laidOut) {
            Logger2.stateError("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int {
        laidOut = true
        val textSizePx = paint.textSize
        fontMetrics = paint.fontMetricsInt
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Logger2.argumentError("Invalid fontMetrics: line height can not be negative.")
        }

        // ceil(0.0) is 0, so width and height are 0 after every getSize call.
        this.width = ceil(0.0).toInt()
        this.height = ceil(0.0).toInt()

        if (fmi != null) {
            fmi.ascent = getFontMetrics().ascent
            fmi.descent = getFontMetrics().descent
            fmi.leading = getFontMetrics().leading

            // With height 0, this fires only when ascent is positive; a normal negative ascent
            // such as -12 is kept, and top and bottom then widen to include the paint's own
            // extremes.
            if (fmi.ascent > -getHeight()) {
                fmi.ascent = -getHeight()
            }

            fmi.top = min(getFontMetrics().top, fmi.ascent)
            fmi.bottom = max(getFontMetrics().bottom, fmi.descent)
        }
        if (!laidOut) {
            Logger2.stateError("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // 占位符不绘制任何内容
    }


}
