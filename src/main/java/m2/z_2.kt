package m2

/** The pointer-input scope a gesture detector runs in. */
typealias z_2 = androidx.compose.ui.input.pointer.PointerInputScope
