package s1

import h1.y1_2

/** Shape of a composition inspector: the composition [b] it reads source information from. */
interface b_2 {
    val b: Composition

    interface Composition {
        /** The slot table. */
        val c: y1_2

        /** Whether source information is collected. */
        val C: Boolean

        /** The source information already known. */
        fun D(): Iterable<*>?
    }
}

/** A location in the slot table: a group and, when the value sits in a slot, that slot. */
class g_2(val a: Int, val b: Int?)
