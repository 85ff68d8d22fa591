package r3

/** An integer rectangle (left, top, right, bottom). */
typealias k = androidx.compose.ui.unit.IntRect
