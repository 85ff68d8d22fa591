// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package configstore

import android.util.Log
import remote.ConfigCache

/** Helpers of the value lookup. */
object ConfigStore {
    @JvmStatic
    fun getStringFromCache(cache: ConfigCache, key: String): String? =
        cache.getContainer()?.configs?.optString(key, null)

    @JvmStatic
    fun logMissingValue(key: String, type: String) {
        Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
    }
}
