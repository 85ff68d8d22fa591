package i8

/** A grid's span layout, by its compiled name: [c] gives a line's items, [f] an item's span. */
interface e0_2 {
    fun c(line: Int): Line

    fun f(index: Int): Int

    /** A line: its first item index [a] and the spans ([b], k0.b_2) of its items. */
    class Line(@JvmField val a: Int, @JvmField val b: List<*>)
}
