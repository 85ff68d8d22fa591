package unit

/** Pixel bounds (left, top, right, bottom). */
typealias PixelBounds = androidx.compose.ui.unit.IntRect
