package app.modifier

import androidx.compose.ui.Modifier

/** A modifier [node] in a traversal tree, linked to its first [child] and next [sibling]. */
class ModifierNode(@JvmField val node: Modifier.Node) {
    @JvmField
    var child: ModifierNode? = null

    @JvmField
    var sibling: ModifierNode? = null
}
