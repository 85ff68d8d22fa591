package app.ads

import android.content.Context
import com.app.mirrorlink.ui.activities.start.StartActivity
import com.unity3d.scar.adapter.common.i_2
import logging.Logger
import remoteconfig.AdConfigRegistry
import remoteconfig.PlacementConfig
import app.remote.AppServices

abstract class AdPreloader : StartupPreloader {
    val cacheManager: AdCache = AdCache.getInstance()

    val scarAdapter: i_2 = AdConfigRegistry.getConfigLoader()
    val placementProvider: AppServices = AppServices(2)

    abstract suspend fun shouldPreload(placement: String, config: PlacementConfig): Boolean

    override suspend fun preload(activity: StartActivity) {
        preloadPlacements(activity)
    }

    suspend fun preloadPlacements(context: Context) {
        placementProvider.listBidderConfigs(context).forEach { placement ->
            val config = scarAdapter.e(placement) ?: return@forEach
            if (shouldPreload(placement, config)) {
                Logger.log("Loading preloadable ad for placement: $placement")
                cacheManager.loadAd(
                    context,
                    placement,
                    slotOptions = PreloadTask(placement, this, context, 0),
                    adType = "preload",
                )
            }
        }
    }
}
