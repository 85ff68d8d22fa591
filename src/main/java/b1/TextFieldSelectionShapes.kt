package b1

import q0.h0_2
import q0.u0_2

/*
 * Shapes of Compose foundation text-field selection internals, by their compiled names, with only
 * the members app.ads.ActionInvoker reads to place the magnifier.
 */

/** The text field's selection manager. */
interface f1_2 {
    /** Maps offsets of the original text to offsets of the transformed text. */
    val b: OffsetMapping

    /** The field's state, if attached. */
    val d: u0_2?

    /** State holding the handle being dragged ([h0_2]). */
    val q: Any?

    /** The current drag position, if dragging. */
    fun k(): Position?

    /** The current text, if any. */
    fun n(): Text?

    /** The current value; [Value.b] packs the selection start (high 32 bits) and end (low 32 bits). */
    fun o(): Value

    /** Hides the selection's toolbar and magnifier (when the field leaves the composition). */
    fun p()

    interface OffsetMapping {
        fun b(offset: Int): Int
    }

    interface Position {
        /** Packed offset. */
        val a: Long
    }

    interface Text {
        val c: String
    }

    interface Value {
        val b: Long
    }
}

/** Ordinal-to-case table of the selection handle, as a `when` over [h0_2] compiles it. */
object h1_2 {
    @JvmField
    val `$SwitchMap$q0$h0_2`: IntArray = IntArray(h0_2.values().size).also {
        it[h0_2.Cursor.ordinal] = 1
        it[h0_2.SelectionStart.ordinal] = 2
        it[h0_2.SelectionEnd.ordinal] = 3
    }
}
