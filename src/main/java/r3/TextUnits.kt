package r3

/** TextUnit unit types, by their compiled name. */
object p_2 {
    /** Whether unit types [type] and [other] are the same. */
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}

/** TextUnit constants, by their compiled name: [c] is the unspecified unit, packed. */
object o_2 {
    @JvmField
    val c: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong()
}
