package p4

/** Insets (left, top, right, bottom), by their compiled name. */
typealias b_2 = androidx.core.graphics.Insets
