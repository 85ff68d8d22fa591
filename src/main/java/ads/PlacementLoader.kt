package ads

import app.ads.StandardFullscreenCallbacks

/**
 * A placement's ad loader as its compiled frames see it: [fetchLoadedAd] is resumed through
 * [ModelContinuation], [showAd] through [TypedContinuation]. Nothing in the app implements it yet.
 */
interface PlacementLoader {
    /** The ad loaded for [placement], reported to [callbacks]; [triggerSource] names the show point. */
    suspend fun fetchLoadedAd(placement: String?, callbacks: StandardFullscreenCallbacks?, triggerSource: String?): Any?

    /** Shows [placement]'s ad to [listener] ([onLoading] runs first); [triggerSource] names the show point. */
    suspend fun showAd(placement: String?, listener: Any?, onLoading: Any?, triggerSource: String?): Any?
}
