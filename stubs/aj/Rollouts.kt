// Stand-in for Firebase's rollout assignment and rollouts state types (their compiled names); the SDK is not a dependency.
package aj

/** A rollout assignment; [a] is read to initialise the type before a builder is made. */
abstract class e_2 {
    companion object {
        /** The assignment's JSON encoder (unused here). */
        @JvmField
        val a: Any = Any()
    }
}

/** One assignment: rollout, variant, parameter key and value, and the template version. */
class c_2(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long,
) : e_2()

/**
 * Builds an assignment: [a] rollout id, [b] variant id, [c] parameter key, [d] parameter value,
 * [e] template version; bit 1 of [f] marks [e] set. [a] () builds it.
 */
class b_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: Long = 0L
    @JvmField var f: Int = 0

    /** The assignment; throws IllegalStateException when a property is missing. */
    fun a(): e_2 {
        val rolloutId = a
        val variantId = b
        val parameterKey = c
        val parameterValue = d
        if (rolloutId == null || variantId == null || parameterKey == null || parameterValue == null || (f and 1) == 0) {
            throw IllegalStateException("Missing required properties")
        }
        return c_2(rolloutId, variantId, parameterKey, parameterValue, e)
    }
}

/** The rollouts state: the set [a] of assignments. */
class d_2(@JvmField val a: Set<*>)
