package app.util

import androidx.activity.result.ActivityResultCallback

/**
 * Runs [block] when a result arrives, whatever it is; kind 5 is the notification-permission
 * request, after which the app's return to the foreground is not counted as a new start.
 */
class ResultCallbackAdapter(private val block: () -> Any?, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        block()
    }
}
