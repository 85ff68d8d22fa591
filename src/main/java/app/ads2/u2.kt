package app.ads2

/** R8's helpers for enums it turned into ints (each value is its ordinal plus one). */
object u2 {
    /** The ordinal of the unboxed enum value [value]. */
    @JvmStatic
    fun c(value: Int): Int = value - 1
}
