package q2

import androidx.compose.ui.unit.LayoutDirection

/*
 * Shapes of Compose layout placement, by their compiled names, with the members
 * app.ads.CallbackDispatcher uses.
 */

/** A measured child ready to be placed: [width] wide, placed at a packed position. */
abstract class a1_2 {
    abstract val width: Int

    /** The measured width and height, as the pager's measured pages (app.pager.internal.PageMeasurer) read them. */
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    abstract fun placeAt(position: Long, zIndex: Float)
}

/**
 * The scope children are placed in: [parentWidth] and [layoutDirection] of the parent, [E] turns
 * dp into whole pixels, and [b] is true while a placement block places children.
 */
abstract class z0_2 {
    @JvmField
    var b: Boolean = false

    abstract val parentWidth: Int

    abstract val layoutDirection: LayoutDirection

    abstract fun E(dp: Float): Int

    /** Places [placeable] at ([x], [y]) with [zIndex]. */
    fun k(placeable: a1_2, x: Int, y: Int, zIndex: Float) = placeable.placeAt(pack(x, y), zIndex)

    companion object {
        /** Places [placeable] at ([x], [y]) mirrored in right-to-left layouts (placeRelative). */
        @JvmStatic
        fun q(scope: z0_2, placeable: a1_2, x: Int, y: Int) {
            val placedX = if (scope.layoutDirection == LayoutDirection.Rtl) scope.parentWidth - placeable.width - x else x
            scope.k(placeable, placedX, y, 0f)
        }

        /** Places [placeable] at the packed [offset]. */
        @JvmStatic
        fun p(scope: z0_2, placeable: a1_2, offset: Long) = placeable.placeAt(offset, 0f)

        private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
