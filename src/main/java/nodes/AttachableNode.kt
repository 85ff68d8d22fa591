package nodes

/** A node that may be attached to a tree. */
interface AttachableNode {
    val isAttached: Boolean
}
