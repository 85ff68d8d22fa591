package z1

/** An offset packed into one long (x bits high, y bits low), boxed. */
class a_2(val packedValue: Long) {
    companion object {
        /** The packed offset [packed] with both components scaled by [factor]. */
        @JvmStatic
        fun g(factor: Float, packed: Long): Long = pack(
            java.lang.Float.intBitsToFloat((packed shr 32).toInt()) * factor,
            java.lang.Float.intBitsToFloat(packed.toInt()) * factor
        )

        /**
         * A copy of [packed] (compiled copy with defaults): mask 1 keeps x and sets y to [value],
         * mask 2 keeps y and sets x to [value].
         */
        @JvmStatic
        fun a(packed: Long, mask: Int, value: Float): Long {
            val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat(packed.toInt())
            return if (mask and 1 != 0) pack(x, value) else pack(value, y)
        }

        private fun pack(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }
}
