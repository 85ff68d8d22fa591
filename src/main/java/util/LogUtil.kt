package util

import android.util.Log

/** Log helpers of the bundled library code. */
object LogUtil {
    /** A warning line under [tag]. */
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
