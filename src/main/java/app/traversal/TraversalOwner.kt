package app.traversal

/** The node a traversal runs for. */
typealias TraversalOwner = androidx.compose.ui.node.TraversableNode
