package placement

import unit.Direction
import unit.PixelBounds

/** Places a popup: from the anchor's bounds and the popup's packed size to its packed offset. */
interface PositionProvider {
    fun computeGravityOffset(containerSize: PixelBounds, contentSize: Long, layoutDirection: Direction, overrideAlignment: Long): Long
}
