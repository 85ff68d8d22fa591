package unit

/** A layout direction. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection
