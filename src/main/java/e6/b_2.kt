package e6

import androidx.media3.common.util.Log

/** Media3's log, by its compiled name. */
object b_2 {
    /** Logs a warning. */
    @JvmStatic
    fun l(tag: String, message: String) = Log.w(tag, message)

    /** Logs an error with its cause. */
    @JvmStatic
    fun m(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
