package focus

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.toRect
import modifiers.RectProvider
import scrolling.ScrollIntoViewNode

/**
 * The node a bring-into-view request starts from: [scrollNode] is the scroll container that
 * answers it, and [coordinates] are that container's layout coordinates.
 */
class RequesterNode(
    val scrollNode: ScrollIntoViewNode,
    private val coordinates: LayoutCoordinates,
) {
    companion object {
        /**
         * The rect [provider] gives (the whole of [child] when it gives none), in the container's
         * coordinates; null when [child] is no longer attached.
         */
        fun localBounds(node: RequesterNode, child: LayoutCoordinates, provider: RectProvider): Rect? {
            if (!child.isAttached) return null
            val rect = provider() ?: child.size.toSize().toRect()
            val childBounds = node.coordinates.localBoundingBoxOf(child, false)
            return rect.translate(childBounds.left, childBounds.top)
        }
    }
}

/** Moves this rect by a packed offset (x float bits in the high 32 bits, y in the low 32 bits). */
fun Rect.translate(packedOffset: Long): Rect =
    translate(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))
