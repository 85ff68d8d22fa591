package lookup

import nodes.AttachableNode

/** Looks up the value an attached node provides. */
object NodeLookup {
    @JvmStatic
    fun resolve(node: AttachableNode): Any? = node
}
