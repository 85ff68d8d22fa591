package logging

import android.util.Log

/**
 * Debug log of the bundled SDK helpers. A message holding format specifiers is filled from [args]
 * ("%s : start" with "OneDTPropertyWatchdog"); any other first argument is the tag, and the
 * arguments form the message.
 */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        if (message.contains('%')) {
            Log.d(TAG, String.format(message, *args))
        } else {
            Log.d(message, args.joinToString(" "))
        }
    }
}
