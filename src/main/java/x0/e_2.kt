package x0

import androidx.compose.ui.layout.LayoutCoordinates

/** Gives a packed position (an Offset's bits) for layout coordinates, by its compiled name. */
interface e_2 {
    fun a0(coordinates: LayoutCoordinates): Long
}
