package kd

/*
 * Shapes by compiled names, with the members pb.d_2 implements and calls.
 */

/** Gives the [c_2] for a kind ([b]). */
interface d_2 {
    fun b(i: Int): c_2
}

/** A value [d_2] gives. */
interface c_2

/** A [c_2] of its own. */
class a_2 : c_2

/** Holds the shared [c_2] ([b]). */
class b_2 {
    companion object {
        @JvmField
        val b: c_2 = a_2()
    }
}
