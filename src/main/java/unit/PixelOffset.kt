package unit

/** A pixel offset. */
typealias PixelOffset = androidx.compose.ui.unit.IntOffset
