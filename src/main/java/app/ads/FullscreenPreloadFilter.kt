/*
 * Preloads a placement when its config asks for launch preloading, and always preloads the first
 * standard fullscreen placement.
 */
package app.ads

import app.bidding.BiddingConfig as PlacementConfig

class FullscreenPreloadFilter : AdPreloader() {
    override suspend fun shouldPreload(placement: String, config: PlacementConfig): Boolean {
        return config.preloadOnLaunch || placement == "First_Standard_Fullscreen_Bidder_AdUnits"
    }
}
