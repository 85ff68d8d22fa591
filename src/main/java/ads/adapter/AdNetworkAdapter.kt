package ads.adapter

/** A network's ad source, as the waterfall's winning result names it. */
typealias AdNetworkAdapter = ads.fullscreen.FullscreenAdController
