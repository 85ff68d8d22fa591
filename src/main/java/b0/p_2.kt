package b0

import androidx.compose.ui.unit.LayoutDirection
import s2.j0_2

/** Shape of a background modifier node: its shape [e] and the outline [j] last made from it. */
interface p_2 {
    val e: Shape
    var j: Any?

    interface Shape {
        /** The outline of this shape at the packed [size]. */
        fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: j0_2): Any?
    }
}
