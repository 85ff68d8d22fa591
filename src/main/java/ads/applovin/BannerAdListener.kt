/*
 * Turns AppLovin MAX banner events into the app's reporting and callbacks for one banner unit, its
 * MaxAdView and a placement. Every event is reported through manager.settings under the AppLovin
 * network label. On a successful load, the view is wrapped as a DisplayAd, given a PreloadTask and
 * saved in manager.cache under adUnitId. The caller's AdCallbacks hears of the load only after
 * that, and a failed load goes to onFailed. Clicks go to the display callback that
 * manager.registry holds for the same adUnitId.
 */
package ads.applovin

import ads.refresh.DisplayAd
import app.ads.PreloadTask
import app.tasks.AdCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import adrevenue.AdRevenue
import logging.Logger2 as Logger
import jm.AdUtils
import adunits.BannerAdUnit
import ads.fullscreen.AdNetwork
import ads.wrappers.AdViewWrapper

/**
 * Listener for banner ad events from AppLovin SDK.
 */
class BannerAdListener internal constructor(
    val manager: AppLovinAdapter,
    val adUnit: BannerAdUnit,
    val adUnitId: String,
    val adView: MaxAdView,
    val callbacks: AdCallbacks,
    val placementId: String
) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // Each load gets a fresh random token, which is stored with the cached ad, so two loads of
        // the same unit never share a token.
        val token = java.util.UUID.randomUUID().toString()

        // Report successful load
        manager.settings.reportAdLoaded(
            adNetwork = AdNetwork.APPLOVIN.label,
            ad = adUnit
        )

        // The cache's preload step is given the unit's type and id before this ad is itself
        // stored.
        manager.cache.preload(adUnit.type, adUnitId)

        // Wrap in AdRef and cache
        val adRef = AdViewWrapper(adView)

        // Create DisplayAd from views
        val displayAd = DisplayAd(
            adView = adView,
            adLifecycleEvents = adRef
        )

        AdUtils.attach(adView, PreloadTask(manager, adUnit, placementId, 1))

        // The ad is saved before callbacks.onLoaded runs, so anything reacting to the load can
        // already read it from the cache. The cpm stored here is always 0.0, while the impression
        // revenue is handed on only through the AdRevenue below.
        manager.cache.saveBannerAd(
            adUnitId = adUnitId,
            ad = displayAd,
            token = token,
            cpm = 0.0
        )
        callbacks.onLoaded(AdRevenue(ad.revenue))
    }

    /**
     * Reports the MAX error code and message, then passes only the message on to the caller.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Report failed load
        manager.settings.reportAdFailedToLoad(
            adNetwork = AdNetwork.APPLOVIN.label,
            ad = adUnit,
            errorCode = error.code,
            errorMessage = error.message
        )
        callbacks.onFailed(error.message)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Report ad failed to show
        manager.settings.reportAdFailedToShow(
            adNetwork = AdNetwork.APPLOVIN.label,
            ad = adUnit,
            errorCode = error.code,
            errorMessage = error.message
        )
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // Report ad displayed
        manager.settings.reportAdShown(
            adNetwork = AdNetwork.APPLOVIN.label,
            placementId = placementId,
            ad = adUnit
        )

    }

    override fun onAdHidden(ad: MaxAd) {
    }
    override fun onAdClicked(ad: MaxAd) {
        // Reports the click with cpmUsd set to the impression revenue times 1000, so revenue
        // 0.0025 is reported as 2.5. Only then does it tell the registered display callback that
        // the ad was opened.
        Logger.debug("Banner ad clicked")
        // The callback is looked up by the constructor's adUnitId, while the click report below
        // uses the id carried by the MaxAd itself.
        val displayAdCallbacks = manager.registry.getDisplayCallback(adUnitId)

        // Report ad click with the ad's CPM
        manager.settings.reportAdClick(
            adNetwork = AdNetwork.APPLOVIN.label,
            networkName = ad.networkName,
            adUnitId = ad.adUnitId,
            cpmUsd = ad.revenue * 1000
        )

        displayAdCallbacks.onAdOpened()

    }
    override fun onAdExpanded(ad: MaxAd) {
    }

    override fun onAdCollapsed(ad: MaxAd) {
    }
}
