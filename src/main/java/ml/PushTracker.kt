package ml

import android.util.Log

/**
 * Logs push-token events. [logger] writes straight to logcat, so a new token is visible even
 * before the app's log tree is planted.
 */
class PushTracker {

    val logger = TokenLog()

    class TokenLog {
        fun log(priority: Int, tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }
}
