package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layout.Boxes

/** The scope of a Box's children (BoxScopeInstance), by its compiled name. */
object b_2 {
    @JvmField
    val a: Scope = Scope()

    /** BoxScope's align(), under its compiled name. */
    class Scope {
        /** Places the child at [alignment] inside the box. */
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(Boxes.scope()) { modifier.align(alignment) }
    }
}
