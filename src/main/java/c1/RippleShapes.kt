package c1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/*
 * Ripple internals, by their compiled names. Shape-only stand-ins of library internals: they carry
 * what TaskRunner reads, no behaviour of their own.
 */

/** A ripple indication instance: [k] is the state flipped to redraw its ripples (TaskRunner kind 1). */
interface a_2 {
    val k: Any?
}

/** A ripple node; TaskRunner kind 2 asks it to redraw. */
abstract class b_2 : Modifier.Node(), DrawModifierNode

/** The alpha values of a ripple. */
typealias e_2 = androidx.compose.material.ripple.RippleAlpha
