package r2

/*
 * compose-ui modifier-local internals, by their compiled names.
 */

/** A modifier local (the key a modifier-local value is read under). */
typealias g_2 = androidx.compose.ui.modifier.ModifierLocal<*>

/**
 * The manager that updates modifier-local readers (TaskRunner kind 20): [b] nodes and [c] their keys
 * that changed, [d] layout nodes and [e] their keys that changed, [f] whether an update is
 * scheduled. Shape-only stand-in of a library internal.
 */
abstract class d_2 {
    abstract val b: Nodes
    abstract val c: Nodes
    abstract val d: Nodes
    abstract val e: Nodes
    abstract var f: Boolean

    /** A growable list: [b] its items, the first [d] of them in use; [g] empties it. */
    interface Nodes {
        val b: Array<Any?>
        val d: Int

        fun g()
    }

    companion object {
        /**
         * Adds to [readers] the nodes that read [key] below [node]. Shape only: [node] itself is
         * added when it is such a reader; its subtree is not walked here.
         */
        @JvmStatic
        fun b(node: t1.s_2, key: g_2, readers: MutableSet<s2.c_2>) {
            if (node is s2.c_2) {
                readers.add(node)
            }
        }
    }
}
