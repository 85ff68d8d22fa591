package app.layout

import androidx.compose.ui.node.TraversableNode
import app.modifier.ModifierNode

/** A handle whose [dispose] releases what it holds. */
typealias Disposable = kotlinx.coroutines.DisposableHandle

/** What a traversal visitor answers: go on, skip the subtree, or stop. */
typealias TraversalResult = TraversableNode.Companion.TraverseDescendantsAction

/** Walks the descendants of a node. */
object TreeTraversal {
    /**
     * Visits each child of [node] (the [ModifierNode.child] and its siblings), and the child's own
     * descendants when [visitor] answers ContinueTraversal; CancelTraversal stops the walk.
     */
    @JvmStatic
    fun visitDescendants(node: ModifierNode, visitor: (Any?) -> Any?): Boolean {
        var child = node.child
        while (child != null) {
            val next = child.sibling
            when (visitor(child)) {
                TraversalResult.CancelTraversal -> return false
                TraversalResult.ContinueTraversal -> if (!visitDescendants(child, visitor)) return false
                else -> {}
            }
            child = next
        }
        return true
    }
}
