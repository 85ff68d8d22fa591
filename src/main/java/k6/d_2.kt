package k6

/** Renderer capabilities, by their compiled name. */
object d_2 {
    /** The capability flags of a format support level with adaptive, tunneling and hardware flags. */
    @JvmStatic
    fun c(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAcceleration: Int): Int =
        formatSupport or adaptiveSupport or tunnelingSupport or hardwareAcceleration
}
