package ui

/** A Compose modifier. */
typealias Modifier = androidx.compose.ui.Modifier
