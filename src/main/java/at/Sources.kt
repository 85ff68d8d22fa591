package at

/*
 * Shapes by compiled names, with the members pb.d_2 implements and calls.
 */

/** Wraps a source ([c]) and registers the wrapper's listener with it. */
interface g_2 {
    fun c(source: y_2): Any
}

/** A source that takes a listener ([b]). */
interface y_2 {
    fun b(listener: Any?)
}

/** A wrapper around [a]. */
class i_2(@JvmField val a: y_2)
