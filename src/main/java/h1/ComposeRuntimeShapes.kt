package h1

/*
 * Shapes of Compose runtime internals, by their compiled names, with only the members
 * app.ads.ActionInvoker reads in its library roles.
 */

/** A mutable snapshot state read and written through getValue/setValue. */
interface b1_2 : p2_2 {
    fun setValue(value: Any?)
}

/** A snapshot state read through getValue. */
interface i2_2 {
    fun getValue(): Any?
}

/** Receives each element of a scatter set. */
interface y_2 {
    fun z(element: Any?)
}

/** A value kept in the slot table together with the object it wraps ([a]). */
interface u1_2 {
    val a: Any?
}

/** Slot-table group record helpers. */
object a2_2 {
    /** Index of the first slot of [group], read from field 4 of its five-int record in [groups]. */
    fun c(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}

/** A reader over a slot table. */
interface x1_2 {
    /** The five-int records of all groups. */
    val b: IntArray

    /** Number of groups. */
    val c: Int

    /** Number of slots. */
    val e: Int

    /** Whether [group] holds a node. */
    fun l(group: Int): Boolean

    /** The node of [group]. */
    fun n(group: Int): Any?

    /** Slot [slot] of [group]. */
    fun h(group: Int, slot: Int): Any?

    /** Closes the reader. */
    fun c()
}

/** A slot table. */
interface y1_2 {
    /** Number of groups. */
    val c: Int

    /** Opens a reader. */
    fun d(): x1_2
}

/** A state read through getValue (derived-state flavour). */
interface f0_2 : i2_2
