package t1

/** A modifier node, by its compiled name. */
typealias s_2 = androidx.compose.ui.Modifier.Node
