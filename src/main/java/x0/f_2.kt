package x0

import w0.d_2

/** A container of slots: [a] hands it one slot. */
interface f_2 {
    fun a(slot: d_2)
}
