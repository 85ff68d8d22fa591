package q0

import b1.f1_2
import d3.g_2
import d3.i0_2
import androidx.compose.runtime.snapshots.SnapshotStateList

/*
 * Shapes of Compose foundation text internals, by their compiled names, with only the members
 * app.ads.ActionInvoker reads in its library roles.
 */

/** Which selection handle is dragged. */
enum class h0_2 { Cursor, SelectionStart, SelectionEnd }

/** A text field's legacy state. */
interface u0_2 {
    /** The untransformed text holder ([a] of it). */
    val a: Holder

    /** The layout of the field, if laid out. */
    fun d(): r1_2?

    interface Holder {
        val a: f1_2.Text?
    }
}

/** A text layout as seen by the field. */
interface r1_2 {
    val a: i0_2

    /** Converts a packed position to the layout's coordinates. */
    fun d(position: Long): Long
}

/** Text-link scope: the text [b] and the pending annotator changes [c]. */
interface u1_2 {
    var b: g_2?
    val c: SnapshotStateList<*>
}

/** Builds an annotated text from [b], changed by the link annotators. */
class z0_2(var b: g_2?)
