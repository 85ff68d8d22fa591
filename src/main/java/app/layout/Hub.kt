package app.layout

import app.tree.Node

/** Keeps the [nodes] attached to it. */
class Hub {
    @JvmField
    val nodes = ArrayList<Node>()

    fun attach(node: Node) {
        nodes.add(node)
    }
}
