package graphutils

import graph.Node

/** Tree helpers. */
object NodeUtils {
    /** The node's children as a list (empty when it has none). */
    @JvmStatic
    fun compute(node: Node, children: Any?): Any? = (children as? Iterable<*>)?.toList() ?: emptyList<Any?>()
}
