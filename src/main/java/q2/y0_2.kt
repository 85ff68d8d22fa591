package q2

/** A composition local, by its compiled holder name. */
object y0_2 {
    /** The local read by ActionInvoker case 5. */
    @JvmField
    val a: Any? = null
}
