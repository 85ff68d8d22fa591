package r3

/**
 * A velocity in pixels per second, boxed, by its compiled name: [a] packs x (high 32 bits) and y
 * (low 32 bits) as float bits, as Compose's Velocity does.
 */
class q_2(@JvmField val a: Long) {
    companion object {
        /**
         * The velocity [packed] with x replaced by [x] and y by [y], except where [defaults] keeps
         * them (bit 0 keeps x, bit 1 keeps y): Velocity.copy in compiled form.
         */
        @JvmStatic
        fun a(packed: Long, x: Float, y: Float, defaults: Int): Long {
            val newX = if (defaults and 1 != 0) Float.fromBits((packed shr 32).toInt()) else x
            val newY = if (defaults and 2 != 0) Float.fromBits(packed.toInt()) else y
            return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
