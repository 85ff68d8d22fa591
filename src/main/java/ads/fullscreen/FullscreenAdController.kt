package ads.fullscreen

import ads.core.AdNetworkState
import adrevenue.AdRevenue
import adunits.AppOpenConfig
import adunits.BannerSize
import adunits.FullScreenAdRef
import adunits.InterstitialAdUnit
import adunits.RewardedAdUnit
import android.app.Activity
import android.content.Context
import app.ads.BaseAdManager

/**
 * One network's ad source in the waterfalls and the bid collection: it waits for its SDK (the
 * network's manager, [sdkState]) to be initialized, loads one ad unit for a placement into the
 * manager's cache, and shows what it loaded.
 */
interface FullscreenAdController {
    val sdkState: AdNetworkState

    /** Returns once the network's SDK is initialized, or once the shared wait budget is spent. */
    suspend fun awaitInitialization()

    /** Same as [awaitInitialization], under the name the auctions call. */
    suspend fun awaitReady() = awaitInitialization()

    /**
     * Loads [adUnit] for [placement] ([layoutId] is a native ad's layout, [sizes] a banner's
     * entry and placement sizes, [container] the display ad's Optional placeholder); true when an
     * ad loaded and was cached.
     */
    suspend fun loadAd(
        context: Context,
        adUnit: FullScreenAdRef,
        placement: String,
        layoutId: Int,
        sizes: Pair<BannerSize, BannerSize>,
        container: Any?,
        priceFloor: Double,
        triggerSource: String
    ): Boolean

    /** Loads [adUnit] for [placement] as a bid: the loaded ad's revenue, or null without an ad. */
    suspend fun requestBid(
        context: Context,
        adUnit: FullScreenAdRef,
        placement: String,
        layoutId: Int,
        sizes: Pair<BannerSize, BannerSize>,
        triggerSource: String
    ): AdRevenue?

    /** Shows the full-screen ad the network loaded for [placement] over [activity]. */
    suspend fun showInActivity(activity: Activity, adType: FullScreenAdRef, placement: String, triggerSource: String) {
        val manager = sdkState as BaseAdManager
        when (adType) {
            is AppOpenConfig -> manager.showAppOpenAd(activity, adType, placement, triggerSource)
            is InterstitialAdUnit -> manager.showInterstitialAd(activity, adType, placement, triggerSource)
            is RewardedAdUnit -> manager.showRewardedAd(activity, adType, placement, triggerSource)
            else -> Unit
        }
    }
}
