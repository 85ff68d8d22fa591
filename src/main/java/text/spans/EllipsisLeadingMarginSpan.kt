/*
 * Reserves no leading margin and instead uses the margin-drawing callback to shift the canvas
 * horizontally on the layout's last line when that line is ellipsized, by lineStart plus
 * ellipsisWidth.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.LayoutDefaults
import textlayout.TextMode
import ellipsis.ellipsisWidth
import ellipsis.lineStart

/**
 * 省略号缩进Span（无实际缩进值）
 * 职责：调整省略号位置对齐
 */
class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean) = 0 // 无实际缩进

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) { // 前置条件校验
        if (layout == null || p == null) return

        // 仅最后一行处理省略号
        val line = layout.getLineForOffset(start)
        // Lines other than the last return without touching the canvas, so earlier lines draw at
        // their normal position.
        if (line != layout.lineCount - 1) return

        val textMode: TextMode = LayoutDefaults.textMode

        // 检查是否存在省略号
        if (layout.getEllipsisCount(line) > 0) {
            // 计算实际偏移量
            val lineStart = lineStart(layout, line, p)
            val offset = lineStart + ellipsisWidth(layout, line, p)

            // 边缘情况处理
            if (offset != 0f) {
                // c is dereferenced only when a shift is needed, and the translation stays on the
                // canvas passed in rather than being undone here.
                c!!.translate(offset, 0f)
            }
        }
    }
}
