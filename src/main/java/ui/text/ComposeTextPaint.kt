/*
 * Extends TextPaint with a cache of the last applied color, brush, draw style, shadow and
 * decoration, so repeated style updates with equal values skip the paint calls. Setters compare
 * against the cached value and otherwise write to this paint directly or through a PaintWrapper
 * created lazily on first need. Solid color and shader brush exclude each other: a new solid color
 * clears the shader fields, and a shader brush forgets the cached color.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.render.FontStyle
import app.render.ColorValue
import app.render.ColorUtils
import app.render.PaintHandle
import app.render.SolidBrush
import app.render.ShaderBrush
import app.drawing.DrawStyle
import app.drawing.Fill
import app.drawing.Stroke
import app.render.Shadow
import app.decoration.TextDecoration
import colors.ColorAlpha
import paragraph.style.Size
import paint.PaintWrapper
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

// 註解: 自訂 TextPaint 實作，管理 Compose 文字風格（顏色、陰影、畫筆、繪製樣式）。
class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    private var nativePaint: PaintWrapper? = null

    private var textDecoration: TextDecoration? = null

    /**
     * Starts at 0, so setNativeColor(0) on a new paint changes nothing.
     */
    private var nativeColor: Int = 0

    private var shadow: Shadow? = null

    private var colorInfo: ColorValue? = null

    private var brush: FontStyle? = null

    private var shaderState: State<Shader?>? = null

    private var shaderSize: Size? = null

    private var drawStyle: DrawStyle? = null

    fun nativePaintOrCreate(): PaintHandle {
        var value = nativePaint
        if (value == null) {
            value = PaintWrapper(this)
            nativePaint = value
        }
        return value
    }

    fun setNativeColor(newColor: Int) {
        if (newColor == nativeColor) {
            return
        }
        (nativePaintOrCreate() as PaintWrapper).applyNativeColor(newColor)
        nativeColor = newColor
    }

    // 根據不同的 Brush 類型設定相對應的 Shader 或顏色。
    fun applyBrush(newBrush: FontStyle?, size: Long, alpha: Float) {
        // A null brush clears the shader and its cached brush and size, but leaves the current
        // color.
        if (newBrush == null) {
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        } else if (newBrush is SolidBrush) {
            setSolidColor(ColorAlpha.modulate(alpha, newBrush.color))
        } else if (newBrush is ShaderBrush) {
            val currentSize = shaderSize
            // The shader is rebuilt only for a different brush, no cached size, or a different
            // packed size; the same brush at the same size reuses shaderState. When the size is
            // the excluded value, the earlier shaderState, possibly null, is what gets applied
            // below.
            if (this.brush != newBrush || currentSize == null || !Size.valuesEqual(currentSize.packedValue, size)) {
                // 寬高皆為 NaN 打包而成的尺寸不建立 Shader
                if (size != 9205357640488583168L) {
                    brush = newBrush
                    shaderSize = Size(size)
                    // derivedStateOf creates the shader lazily on the first read of value and
                    // caches it until state read inside createShader changes.
                    shaderState = derivedStateOf {
                        newBrush.createShader(size)
                    }
                }
            }
            (nativePaintOrCreate() as PaintWrapper).setShader(shaderState?.value)
            // Forgetting the solid color makes the next setSolidColor apply even an unchanged
            // color after a shader was used.
            colorInfo = null
            TextPaintAlpha.setAlpha(this, alpha)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun setSolidColor(newColor: Long) {
        val current = colorInfo
        if (current == null || !ColorValue.valuesEqual(current.value, newColor)) {
            // The value 16L is ignored: the cached color, the paint color and any shader stay as
            // they are.
            if (newColor != 16L) {
                colorInfo = ColorValue(newColor)
                color = ColorUtils.toArgb(newColor)
                shaderState = null
                brush = null
                shaderSize = null
                setShader(null)
            }
        }
    }

    // 依據 DrawStyle（填充或描邊）設定繪製樣式。
    fun setDrawStyle(newDrawStyle: DrawStyle?) {
        if (newDrawStyle == null) return
        if (drawStyle == newDrawStyle) return
        drawStyle = newDrawStyle
        // Fill sets Paint.Style.FILL; a Stroke goes through the wrapper to set style, width,
        // miter, join and cap, and clears pathEffect; any other DrawStyle throws.
        if (newDrawStyle == Fill.INSTANCE) {
            style = Paint.Style.FILL
        } else if (newDrawStyle is Stroke) {
            (nativePaintOrCreate() as PaintWrapper).setStyle(1)
            (nativePaintOrCreate() as PaintWrapper).setStrokeWidth(newDrawStyle.width)
            ((nativePaintOrCreate() as PaintWrapper).paint as Paint).strokeMiter = newDrawStyle.miter
            (nativePaintOrCreate() as PaintWrapper).setStrokeJoin(newDrawStyle.join)
            (nativePaintOrCreate() as PaintWrapper).setStrokeCap(newDrawStyle.cap)
            ((nativePaintOrCreate() as PaintWrapper).paint as Paint).pathEffect = null
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun setShadowValue(newShadow: Shadow?) {
        if (newShadow == null || shadow == newShadow) return
        shadow = newShadow
        if (newShadow == Shadow.NONE) {
            clearShadowLayer()
        } else {
            // Paint.setShadowLayer removes the shadow layer when the radius is 0, so a zero blur
            // becomes Float.MIN_VALUE; the offset packs dx as float bits in its high 32 bits and
            // dy in its low 32.
            setShadowLayer(
                newShadow.blurRadius.takeIf { it != 0f } ?: Float.MIN_VALUE,
                Float.fromBits((newShadow.offset shr 32).toInt()),
                Float.fromBits((shadow!!.offset and 0xffffffffL).toInt()),
                ColorUtils.toArgb(shadow!!.color)
            )
        }
    }

    // 設定文字裝飾（加底線或刪除線）。
    fun setTextDecoration(newDecoration: TextDecoration?) {
        if (newDecoration == null) return
        if (textDecoration == newDecoration) return
        textDecoration = newDecoration
        // The 1 bit of the mask turns underline on and the 2 bit strikethrough; e.g. mask 3 sets
        // both, mask 2 only strikethrough, and a cleared bit turns that style off.
        isUnderlineText = (newDecoration.mask or 1) == newDecoration.mask
        isStrikeThruText = (newDecoration.mask or 2) == newDecoration.mask
    }
}
