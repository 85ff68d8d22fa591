package p2

/** Argument checks, by the compiled name of the class that holds them. */
object Preconditions {
    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun check(value: Any?) {
        requireNotNull(value)
    }
}
