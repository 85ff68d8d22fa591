package m2

/*
 * Shapes of Compose pointer input, by their compiled names, with the members pb.d_2 reads.
 */

/** What is kept of a pointer between events: time [a], position [b], whether down [c]. */
class w_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)

/**
 * A pointer in a raw event: id [a], time [b], screen position [c], position [d], down [e],
 * pressure [f], type [g], historical points [i], scroll delta [j], original position [k_2].
 */
class x_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Boolean,
    @JvmField val f: Float,
    @JvmField val g: Int,
    @JvmField val i: Any?,
    @JvmField val j: Long,
    @JvmField val k_2: Long,
)

/** A pointer change: the pointer now and as it was before. */
class v_2(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptimeMillis: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long,
)
