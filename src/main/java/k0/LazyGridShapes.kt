package k0

/*
 * Shapes of Compose lazy-grid internals, by their compiled names, with the members
 * app.ads.CallbackDispatcher reads.
 */

/** Measures grid items: [a] gives the packed child constraints of [span] lanes from lane [offset]; [f] is the span layout. */
interface m_2 {
    val f: Any?

    fun a(offset: Int, span: Int): Long
}

/** A grid item span, packed. */
class b_2(@JvmField val a: Long)

/** Measures grid lines: [t] measures item [index] in [lane] over [span] lanes with [constraints]. */
interface l {
    val f: Any?

    fun t(index: Int, lane: Int, span: Int, constraints: Long, extra: Any?): Any?
}
