/*
 * Preloads ads at startup. The startup step walks every placement the AppServices provider lists
 * and skips placements with no remote config. For the rest, the subclass's shouldPreload decides
 * whether the shared AdCache should load the placement as a "preload". Each such load carries a
 * PreloadTask on branch 0, bound to this preloader and the same context.
 */
package app.ads

import android.content.Context
import com.app.mirrorlink.ui.activities.start.StartActivity
import logging.Logger
import app.bidding.BiddingConfig as PlacementConfig
import setup.RemoteConfigHolder
import app.remote.AppServices

abstract class AdPreloader : StartupPreloader {
    val cacheManager: AdCache = AdCache.getInstance()

    val scarAdapter: RemoteConfigHolder = RemoteConfigHolder.getInstance()
    val placementProvider: AppServices = AppServices(2)

    abstract suspend fun shouldPreload(placement: String, config: PlacementConfig): Boolean

    override suspend fun runInitSteps(activity: StartActivity) {
        preloadPlacements(activity)
    }

    suspend fun preloadPlacements(context: Context) {
        placementProvider.listBidderConfigs(context).forEach { placement ->
            val config = scarAdapter.getConfig(placement) ?: return@forEach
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
