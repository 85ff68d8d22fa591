package e0

import androidx.compose.foundation.gestures.snapping.SnapPosition

/** A snap position (SnapPosition), by the compiled name the pager internals take it under. */
fun interface l : SnapPosition {
    companion object {
        /** Snapping to the start of the layout (SnapPosition.Start). */
        @JvmField
        val a: l = l { layoutSize, itemSize, beforeContentPadding, afterContentPadding, itemIndex, itemCount ->
            SnapPosition.Start.position(layoutSize, itemSize, beforeContentPadding, afterContentPadding, itemIndex, itemCount)
        }
    }
}
