/*
 * Forwards the show-time events of one fullscreen AppLovin ad, either app open or interstitial, to
 * the app's reporting and to a StandardFullscreenCallbacks. The type fixed at construction picks
 * the branch in every handler: 0 treats the placement as AppOpenConfig, and any other value treats
 * it as InterstitialAdUnit. Each handler reports through manager.settings before notifying the
 * callbacks, so the report is made before the caller reacts. Load events are not overridden here
 * and are left to BaseAdListener.
 */
package ads.applovin

import app.ads.StandardFullscreenCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import logging.Logger2 as Logger
import ads.listeners.BaseAdListener
import adunits.FullScreenAdRef as AdPlacement
import adunits.AppOpenConfig
import adunits.InterstitialAdUnit
import ads.fullscreen.AdNetwork

/**
 * Listener for fullscreen ad events from AppLovin SDK.
 *
 * Type meaning:
 * - 0 = App Open Ad
 * - any other value = Interstitial Ad
 */
class FullscreenAdListener internal constructor(
    val manager: AppLovinAdapter,
    val ad: AdPlacement,
    val placementId: String,
    val callbacks: StandardFullscreenCallbacks,
    val type: Int
) : BaseAdListener() {

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The type only changes the log wording and the class the placement is cast to. Both
        // branches end by calling onAdFailed with the same MAX error message.
        when (type) {
            0 -> {
                Logger.error("Failed to display app open ad: ${error.message}")
                // A placement that is not an AppOpenConfig makes this cast throw
                // ClassCastException, so neither the report nor onAdFailed happens.
                manager.settings.reportAdFailedToShow(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = this.ad as AppOpenConfig,
                    errorCode = error.code,
                    errorMessage = error.message
                )
                callbacks.onAdFailed(error.message)
            }
            else -> {
                // This branch reports before logging, the reverse of the app open branch, but the
                // callback still fires last in both.
                manager.settings.reportAdFailedToShow(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = this.ad as InterstitialAdUnit,
                    errorCode = error.code,
                    errorMessage = error.message
                )
                Logger.error("Failed to display interstitial ad: ${error.message}")
                callbacks.onAdFailed(error.message)
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // The two branches make the same calls and differ only in the cast, which decides which
        // type reportAdShown receives.
        when (type) {
            0 -> {
                manager.settings.reportAdShown(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    placementId = placementId,
                    ad = this.ad as AppOpenConfig
                )
                callbacks.onAdShown()
            }
            else -> {
                manager.settings.reportAdShown(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    placementId = placementId,
                    ad = this.ad as InterstitialAdUnit
                )
                callbacks.onAdShown()
            }
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        when (type) {
            0 -> {
                Logger.debug("App open ad clicked")
                // cpmUsd scales the impression revenue to a thousand impressions, so revenue 0.004
                // is reported as 4.0. The interstitial branch below computes it the same way.
                manager.settings.reportAdClick(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    networkName = ad.networkName,
                    adUnitId = ad.adUnitId,
                    cpmUsd = ad.revenue * 1000
                )
                callbacks.onAdClick()
            }
            else -> {
                Logger.debug("Interstitial ad clicked")
                manager.settings.reportAdClick(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    networkName = ad.networkName,
                    adUnitId = ad.adUnitId,
                    cpmUsd = ad.revenue * 1000
                )
                callbacks.onAdClick()
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        // The dismissal is reported before onAdClosed in both branches, so reporting is finished
        // before control passes to the caller's close handling.
        when (type) {
            0 -> {
                Logger.debug("App open ad closed")
                manager.settings.reportAdDismissed(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = this.ad as AppOpenConfig
                )
                callbacks.onAdClosed()
            }
            else -> {
                Logger.debug("Interstitial ad closed")
                manager.settings.reportAdDismissed(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = this.ad as InterstitialAdUnit
                )
                callbacks.onAdClosed()
            }
        }
    }
}
