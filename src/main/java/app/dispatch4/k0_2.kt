package app.dispatch4

/** A draggable node, by its compiled name: [n] is the orientation it drags along. */
interface k0_2 {
    val n: c1_2
}
