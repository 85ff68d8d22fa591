// Stand-in for the Singular SDK's config manager; Singular is never started here, so a config is only kept, never applied.
package remoteconfig

import app.tracking.Logger2
import app.tracking.Tracker

/** Keeps the current Singular remote config. */
class RemoteConfigManager private constructor() {
    @Volatile
    var config: RemoteConfig? = null

    companion object {
        @JvmField
        val logger = Logger2("ConfigManager", 0)

        private val instance = RemoteConfigManager()

        /** When the config was last fetched, in ms (-1 once a fetched config was taken). */
        @Volatile
        var fetchTime = 0L
            private set

        @JvmStatic
        fun getInstance(): RemoteConfigManager = instance

        /** Applies [config] to the running SDK [tracker]; there is none here. */
        @JvmStatic
        fun applyConfig(config: RemoteConfig, tracker: Tracker?) {}

        @JvmStatic
        fun updateFetchTime(time: Long) {
            fetchTime = time
        }
    }
}
