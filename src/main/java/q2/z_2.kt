package q2

/** Compose layout coordinates, by their compiled name. */
typealias z_2 = androidx.compose.ui.layout.LayoutCoordinates
