package mediation

/** A network's ad source, as the sequential waterfall names it. */
typealias WaterfallAdapter = ads.fullscreen.FullscreenAdController
