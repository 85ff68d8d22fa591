package l0

/*
 * Shapes of Compose-internal holders that app.compose.DisposeAction and DispatchLambda release or
 * replay, by their compiled names; they carry the fields those roles touch, nothing more.
 */

/** The state of a SubcomposeLayout, as its restart lambda receives it. */
abstract class s_2

/** A holder whose [d] (its current slot value) is cleared when it leaves the composition. */
class p_2 {
    @JvmField
    var d: Any? = null
}

/** A holder of a listener registration [c], cleared (and its registry switched off) on disposal. */
class f0_2 {
    @JvmField
    var c: bs.c_2? = null
}

/** A holder marked [f] (disposed) when it leaves the composition. */
class a0_2 {
    @JvmField
    var f: Boolean = false
}
