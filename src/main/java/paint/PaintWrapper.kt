/*
 * Translates integer style, cap and join codes into android Paint enums, and passes color, shader
 * and stroke width straight to the wrapped Paint, which each setter changes in place.
 */
package paint

import android.graphics.Paint
import android.graphics.Shader
import app.render.PaintHandle

/**
 * An android [paint] seen through Compose's paint setters: style 0 fill / 1 stroke, cap 0 butt /
 * 1 round / 2 square, join 0 miter / 1 round / 2 bevel.
 */
class PaintWrapper(@JvmField val paint: Paint) : PaintHandle {
    fun applyNativeColor(color: Int) {
        paint.color = color
    }

    fun setShader(shader: Shader?) {
        paint.shader = shader
    }

    fun setStyle(style: Int) {
        // Only 1 means stroke; 0 and any unknown code give FILL.
        paint.style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setStrokeCap(cap: Int) {
        // Codes other than 1 and 2 fall back to BUTT, just as unknown join codes fall back to
        // MITER.
        paint.strokeCap = when (cap) {
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    fun setStrokeJoin(join: Int) {
        paint.strokeJoin = when (join) {
            1 -> Paint.Join.ROUND
            2 -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}
