package c2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Draw-scope helpers, by their compiled names. */
object e_2 {
    /**
     * Draws [path] filled with [brush] at [alpha] in [style] (Fill when null), on [scope] when it
     * is a draw scope; [defaults] is the compiled default-argument mask (a 1.0 alpha when 0).
     */
    @JvmStatic
    fun e0(scope: Any?, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) {
        val drawScope = scope as? DrawScope ?: return
        drawScope.drawPath(path, brush, if (defaults and 4 != 0) 1.0f else alpha, style ?: Fill)
    }

    /**
     * Draws a rectangle of [color] (packed) from [topLeft] (a packed Offset) on [scope] when it is
     * a draw scope, [size] (a packed Size) wide and high, or to the scope's corner when bit 2 of
     * [defaults] is set (added for app.offer.DispatchLambda).
     */
    @JvmStatic
    fun g0(scope: Any?, color: Long, topLeft: Long, size: Long, defaults: Int) {
        val drawScope = scope as? DrawScope ?: return
        val origin = androidx.compose.ui.geometry.Offset(
            Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())
        )
        val extent = if (defaults and 4 != 0) {
            androidx.compose.ui.geometry.Size(drawScope.size.width - origin.x, drawScope.size.height - origin.y)
        } else {
            androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        }
        drawScope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), origin, extent)
    }
}
