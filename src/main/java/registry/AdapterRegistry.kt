package registry

import ads.fullscreen.AdNetwork
import ads.fullscreen.FullscreenAdController
import ads.fullscreen.NetworkAdSource
import app.ads.AdUnitProvider
import app.ads.BaseAdManager
import app.ads3.FullScreenAdManager
import app.ads5.AdMobLoader
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad sources the waterfalls load from: one for each network whose manager is initialized (a
 * manager registers itself in AdUnitProvider when it initializes; premium users initialize none).
 * AdMob loads through its own AdMobLoader, the other networks through their managers.
 */
class AdapterRegistry {
    private val sources = ConcurrentHashMap<AdNetwork, FullscreenAdController>()

    val adapters: Map<AdNetwork, Any?>
        get() {
            @Suppress("UNCHECKED_CAST")
            val managers = AdUnitProvider.lock.singleton.adapter as Map<AdNetwork, Any?>
            val result = LinkedHashMap<AdNetwork, Any?>()
            for ((network, manager) in managers) {
                if (manager !is BaseAdManager) continue
                result[network] = sources.getOrPut(network) {
                    if (manager is FullScreenAdManager) AdMobLoader(manager) else NetworkAdSource(manager)
                }
            }
            return result
        }

    /** Same as [adapters]. */
    val adapter: Map<AdNetwork, Any?> get() = adapters

    companion object {
        @Volatile
        private var instance: AdapterRegistry? = null

        @JvmStatic
        fun getInstance(): AdapterRegistry = instance ?: synchronized(this) {
            instance ?: AdapterRegistry().also { instance = it }
        }
    }
}
