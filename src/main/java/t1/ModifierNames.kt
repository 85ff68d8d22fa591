package t1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ComposedModifiers

/* compose-ui's Modifier and Alignment by their compiled names. */

/** A modifier. */
typealias t_2 = Modifier

/** The empty modifier ([a]) that modifier chains start from. */
object q_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** Alignments: [f] centre, [k] top, [o] centred horizontally. */
object d_2 {
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** materializeModifier: the modifier with its composed elements resolved in this composition. */
object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = ComposedModifiers.materialize(composer, modifier)
}
