package di

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.BuildConfig
import loading.AdRefFactory
import registry.AdapterRegistry

/**
 * What the parallel waterfall needs: the networks' ad sources ([adUnitProvider]), the ad-unit
 * factory ([listener]) and whether to log the race in detail ([debug], debug builds only).
 */
class ServiceContainer(
    val adUnitProvider: AdapterRegistry,
    val listener: AdRefFactory,
    val debug: Boolean
) {
    companion object {
        @Volatile
        private var instance: ServiceContainer? = null

        @JvmStatic
        fun getInstance(): ServiceContainer = instance ?: synchronized(this) {
            instance ?: ServiceContainer(AdapterRegistry.getInstance(), AdRefFactory(), BuildConfig.DEBUG)
                .also { instance = it }
        }
    }
}
