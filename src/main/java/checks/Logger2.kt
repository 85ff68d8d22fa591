package checks

import android.util.Log

/** Reports broken expectations in the text code; it only logs, the caller carries on. */
object Logger2 {
    private const val TAG = "TextChecks"

    @JvmStatic
    fun stateError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun argumentError(message: String) {
        Log.e(TAG, message)
    }
}
