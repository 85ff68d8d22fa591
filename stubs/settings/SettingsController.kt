// Stand-in for Firebase Crashlytics' SettingsController: the parts the settings continuation reads.
package settings

import android.content.Context
import android.util.Log
import app.delegate.DelegatingHolder
import callback.AdViewCallback
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Holds the controller's inputs, an empty settings reference and a settings task that nothing here
 * completes; logSettings writes the message followed by the JSON to the debug log.
 */
class SettingsController(
    @JvmField val context: Context,
    @JvmField val request: SettingsRequest,
    @JvmField val parser: DelegatingHolder,
    @JvmField val cachedSettings: AdViewCallback,
) {
    @JvmField
    val settings = AtomicReference<Any?>()

    @JvmField
    val settingsTask = AtomicReference(TaskCompletionSource<Any?>())

    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
