package layout

/** A layout node's coordinates: [localToRoot] maps a local offset (packed float bits) into the root. */
interface LayoutNodeCoordinates {
    fun localToRoot(relativeToLocal: Long): Long
}
