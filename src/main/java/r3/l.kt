package r3

/** A size packed into one long (width in the high 32 bits, height in the low 32 bits). */
class l(val a: Long) {
    companion object {
        /** Whether two packed sizes are equal. */
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
