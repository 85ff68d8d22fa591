package wk

/*
 * Shapes by compiled names, with the members pb.d_2 reads.
 */

/** A value source: [e] is the shared one, [k] gives what it holds (itself). */
class g_2 {
    fun k(): Any = this

    companion object {
        @JvmField
        val e = g_2()
    }
}

/** A stored list in two parts: [a] the first, [a] () the rest. */
class f_2(@JvmField val a: Iterable<*>?, private val rest: Collection<*>) {
    fun a(): Collection<*> = rest
}

/** A stored item: its value [a]. */
class c_2(@JvmField val a: Any?)
