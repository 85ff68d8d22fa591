package app.ads

import remoteconfig.PlacementConfig

class FullscreenPreloadFilter : AdPreloader() {
    override suspend fun shouldPreload(placement: String, config: PlacementConfig): Boolean {
        // The first standard fullscreen placement preloads even when its config disables
        // preloading.
        return config.preloadEnabled || placement == "First_Standard_Fullscreen_Bidder_AdUnits"
    }
}
