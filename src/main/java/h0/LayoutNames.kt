package h0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import layout.Boxes
import layout.Columns
import layout.LayoutHelpers
import layout.Rows

/* foundation-layout by its compiled names, as the dialogs (app.dialog.AdDialogs) lay themselves out. */

/** The scope of a Row's children. */
typealias g1_2 = RowScope

/** Arrangements: [c] top, [e] centred. */
object i_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** Column's measure policy. */
object u_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        Columns.measurePolicy(arrangement, alignment, composer, changed)
}

/** Row's measure policy. */
object d1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        Rows.measurePolicy(arrangement, alignment, composer, changed)
}

/** Box's measure policy. */
object n_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        Boxes.measurePolicy(alignment, propagateMinConstraints)
}

/** Spacer. */
object c_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = LayoutHelpers.spacer(composer, modifier)
}
