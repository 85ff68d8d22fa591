package numbers

/** Rounding of floats to whole numbers. */
object Rounding {
    /** The nearest Int, halves up; NaN gives 0. */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
