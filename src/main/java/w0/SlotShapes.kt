package w0

/*
 * Shapes of the slot records ReviewFlowLambda's cases 5 and 6 hand to an x0.f_2 container, with
 * only the members those cases read.
 */

/** A binding whose [d] callback, if set, runs before its slot is handed over. */
interface e_2 {
    val d: (() -> Unit)?
}

/** A slot a container accepts. */
interface d_2

/** A slot with a callback [e] run before it is handed over and [f] run afterwards, always. */
interface f_2 : d_2 {
    val e: (() -> Unit)?
    val f: (() -> Unit)?
}
