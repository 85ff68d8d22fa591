package element

/** An element of a modifier chain. */
typealias ChainElement = androidx.compose.ui.Modifier.Element
