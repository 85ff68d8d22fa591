package b1

import q0.h0_2

/* Shapes of a text selection handle's semantics, by their compiled names. */

/** The semantics key of a selection handle's info ([c]). */
object k0_2 {
    @JvmField
    val c: Any = "SelectionHandleInfo"
}

/** Where a selection handle is anchored on its position. */
enum class i0_2 { Left, Middle, Right }

/** A selection handle's info: which [handle], its packed [position], its [anchor], whether [visible]. */
data class j0_2(val handle: h0_2, val position: Long, val anchor: i0_2, val visible: Boolean)
