package a2

/** A Compose graphics path. */
typealias j_2 = androidx.compose.ui.graphics.Path

/** A Compose brush. */
typealias t_2 = androidx.compose.ui.graphics.Brush
