package adapters

/** A network's ad source, as the parallel waterfall names it. */
typealias NetworkAdapter = ads.fullscreen.FullscreenAdController
