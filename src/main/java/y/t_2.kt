package y

import z.e1_2

/** A snapshotFlow block; kind 0 (the only kind built) reads [state]'s current value. */
class t_2(private val state: e1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.getValue()
}
