package app.alignment

/** An alignment line of a layout. */
typealias AlignmentKey = androidx.compose.ui.layout.AlignmentLine
