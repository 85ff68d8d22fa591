// Stand-in for Firebase Crashlytics' settings JSON parser: reads the expiry and keeps the SDK's defaults for the rest.
package app.delegate

import org.json.JSONObject
import settings.Settings

class DelegatingHolder() {
    /** The merged form: MultiTaskHolder builds kind 23 as the loader behind collectFromProviders. */
    constructor(kind: Int) : this()

    /**
     * Kind 23: the entries (bidders, post-bidding, waterfalls) of the placement config [name], from
     * Remote Config or the app's assets; empty when the placement has no config.
     */
    suspend fun loadItems(name: String): List<Any?> {
        val config = setup.RemoteConfigHolder.getInstance().getConfig(name) ?: return emptyList()
        return config.bidders + config.postBidding + config.waterfalls
    }

    /** "expires_at" when present, else now plus "cache_duration" seconds (3600 by default). */
    fun parseSettings(json: JSONObject): Settings {
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            json.optInt("cache_duration", 3600) * 1000L + System.currentTimeMillis()
        }
        return Settings(expiresAt, null, null, 10.0, 1.2, 60)
    }
}
