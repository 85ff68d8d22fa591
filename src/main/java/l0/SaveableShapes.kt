package l0

import q1.d_2
import q1.f_2

/** A state read through getValue. */
interface z_2 : h1.i2_2

/** A saveable-state holder for [owner], restored from [restored] and nested in [parent]. */
class n0_2(val owner: f_2?, val restored: Map<*, *>, val parent: d_2?) {
    /** Keys composed before and not shown now, whose state is kept for when they come back. */
    @JvmField
    val d: MutableSet<Any?> = HashSet()
}
