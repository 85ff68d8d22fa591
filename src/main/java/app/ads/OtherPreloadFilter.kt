package app.ads

import app.bidding.BiddingConfig

/**
 * Preloads the placements other than the fullscreen ones, when their config enables preloading
 * on launch. The fullscreen placements are FullscreenPreloadFilter's.
 */
class OtherPreloadFilter : AdPreloader() {
    override suspend fun shouldPreload(placement: String, config: BiddingConfig): Boolean {
        return config.preloadOnLaunch && !placement.contains("Fullscreen")
    }
}
