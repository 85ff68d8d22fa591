package b1

/**
 * A placement block over [placements], by [kind]: 2 places each (placeable, offset provider)
 * pair at its offset (the origin without a provider).
 */
class r0_2(@JvmField val placements: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placementScope = scope as q2.z0_2
        for (entry in placements) {
            val pair = entry as Pair<*, *>
            val offset = pair.second as (() -> Any?)?
            q2.z0_2.p(placementScope, pair.first as q2.a1_2, if (offset != null) (offset() as r3.j_2).a else 0L)
        }
        return Unit
    }
}
