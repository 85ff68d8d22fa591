/*
 * Handles AppLovin MAX native ad events for one native unit and one render slot. A load reports
 * success, then builds an AppLovinNativeAdView from the current context, the slot, the MaxAd and
 * the loader. It attaches a PreloadTask and saves the result in manager.cache through saveBannerAd
 * under adUnitId, then passes the ad's revenue to AdCallbacks. Failures go to onFailed, and clicks
 * are reported and forwarded to the display callback registered for adUnitId.
 */
package ads.applovin

import ads.refresh.DisplayAd
import app.ads.PreloadTask
import app.tasks.AdCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import adrevenue.AdRevenue
import logging.Logger2 as Logger
import ads.nativeview2.AppLovinNativeAdView
import jm.AdUtils
import jm.AdUtils.currentContext
import adunits.NativeAdUnit
import ads.fullscreen.AdNetwork

/**
 * Listener for native ad events from AppLovin SDK.
 */
class NativeAdListener internal constructor(
    val manager: AppLovinAdapter,
    val adUnit: NativeAdUnit,
    val adUnitId: String,
    val loader: MaxNativeAdLoader,
    val slotIndex: Int,
    val callbacks: AdCallbacks,
    val placementId: String
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
        // A fresh random token is created for each load and stored with the cached ad.
        val token = java.util.UUID.randomUUID().toString()

        // Report successful load
        manager.settings.reportAdLoaded(
            adNetwork = AdNetwork.APPLOVIN.label,
            ad = adUnit
        )

        // Cache the native ad
        manager.cache.preload(adUnit.type, adUnitId)

        // Wrap in AdRef and cache
        val adRef = app.delegate2.TaggedDelegate(loader, 6)

        // Create AppLovinNativeAdView
        val nativeAdView = AppLovinNativeAdView(currentContext(), slotIndex, ad, loader)

        // Create DisplayAd from views
        val displayAd = DisplayAd(
            adView = nativeAdView,
            adLifecycleEvents = adRef
        )
        // This is the same attach step as in the banner listener, but with 2 instead of 1 as the
        // PreloadTask's last argument.
        AdUtils.attach(nativeAdView, PreloadTask(manager, adUnit, placementId, 2))
        // Native ads are stored through the banner save call. As there, the cpm stored is 0.0, and
        // saving happens before onLoaded fires.
        manager.cache.saveBannerAd(adUnitId, displayAd, token, 0.0)

        callbacks.onLoaded(AdRevenue(ad.revenue))

    }

    /**
     * Reports the error code and message under the native unit, then hands only the message to the
     * caller.
     */
    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        // Report failed load
        manager.settings.reportAdFailedToLoad(
            adNetwork = AdNetwork.APPLOVIN.label,
            ad = adUnit,
            errorCode = error.code,
            errorMessage = error.message
        )
        callbacks.onFailed(error.message)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        Logger.debug("Native ad clicked")

        // The callback is looked up by the constructor's adUnitId, while the click report uses the
        // MaxAd's own unit id.
        val displayAdCallbacks = manager.registry.getDisplayCallback(adUnitId)

        // cpmUsd is the impression revenue times 1000, so 0.0015 becomes 1.5.
        manager.settings.reportAdClick(
            adNetwork = AdNetwork.APPLOVIN.label,
            networkName = ad.networkName,
            adUnitId = ad.adUnitId,
            cpmUsd = ad.revenue * 1000
        )

        displayAdCallbacks.onAdOpened()
    }
}
