/*
 * Tracks the show lifecycle of one full-screen ad: app-open when mode is 0 and interstitial for
 * any other mode, with adObject and adConfig cast to the matching types. Each event goes to the
 * owner's tracker and then to the matching hook in callbacks. Showing sets the owner's showing
 * flag and dismissing clears it. A successful show also asks the cache to preload the next ad for
 * the same key and adTag.
 */
package app.ads3

import adunit.AdPlacement
import adunit.AppOpenConfig
import adunit.InterstitialAdUnit
import app.ads.AdState
import app.ads.StandardFullscreenCallbacks
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import timber.log.Timber

/**
 * Generic [FullScreenContentCallback] covering the show-lifecycle for app-open ads (mode 0)
 * and interstitial ads (any other mode).
 */
class FullScreenAdCallback(
    private val owner: FullScreenAdManager,
    private val placementId: String,
    private val adObject: Any,
    private val bidInfo: AdState,
    private val callbacks: StandardFullscreenCallbacks,
    private val adConfig: AdPlacement,
    private val impressionFormat: String,
    private val adTag: String,
    private val mode: Int,
) : FullScreenContentCallback() {
    /**
     * Clicks are reported with placementId as the second argument and bidInfo.priceFloor as the
     * price; the ad unit id comes from the cast ad object.
     */
    override fun onAdClicked() {
        when (mode) {
            0 -> {
                Timber.d("AppOpenAd ad clicked")
                owner.tracker.reportAdClick(owner.provider().id, placementId,
                    (adObject as AppOpenAd).adUnitId, bidInfo.priceFloor)
                callbacks.onAdClick.invoke()
                return
            }

            else -> {
                Timber.d("Interstitial ad clicked")
                owner.tracker.reportAdClick(owner.provider().id, placementId,
                    (adObject as InterstitialAd).adUnitId, bidInfo.priceFloor)
                callbacks.onAdClick.invoke()
                return
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        // If mode and adConfig disagree, for example mode 0 with an InterstitialAdUnit, the cast
        // in the branch throws ClassCastException.
        when (mode) {
            0 -> {
                Timber.d("App open ad dismissed")
                val owner1 = owner
                owner1.tracker.reportAdDismissed(owner1.provider().id,
                    adConfig as AppOpenConfig)
                // showing is cleared before onAdClosed runs, so code that reacts to the close
                // already sees no ad on screen.
                owner1.showing = false

                callbacks.onAdClosed.invoke()
                return
            }

            else -> {
                Timber.d("Interstitial ad dismissed")
                val owner1 = owner
                owner1.tracker.reportAdDismissed(owner1.provider().id,
                    adConfig as InterstitialAdUnit)
                owner1.showing = false

                callbacks.onAdClosed.invoke()
                return
            }
        }
    }

    /**
     * A failed show reports the SDK code and message and passes the message to onAdFailed. It does
     * not change showing and does not trigger a preload.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (mode) {
            0 -> {
                owner.tracker.reportAdFailedToShow(
                    owner.provider().id,
                    adConfig as AppOpenConfig, error.code, error.message
                )
                Timber.e(
                    "Failed to show app open ad: " + error.message
                )
                callbacks.onAdFailed.invoke(error.message)
                return
            }

            else -> {
                owner.tracker.reportAdFailedToShow(
                    owner.provider().id,
                    adConfig as InterstitialAdUnit, error.code, error.message
                )
                Timber.e(
                    "Failed to show interstitial ad: " + error.message
                )
                callbacks.onAdFailed.invoke(error.message)
                return
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (mode) {
            0 -> {
                owner.tracker.reportAdShown(
                    owner.provider().id,
                    impressionFormat, adConfig as AppOpenConfig
                )
                val fullScreenAdManager = owner
                // showing is set and the next load for the same config key starts before onAdShown
                // runs, so the replacement is requested while this ad is on screen.
                fullScreenAdManager.showing = true
                fullScreenAdManager.adCache.preload(
                    (adConfig as AppOpenConfig).key, adTag)
                callbacks.onAdShown.invoke()
                return
            }

            else -> {
                owner.tracker.reportAdShown(
                    owner.provider().id,
                    impressionFormat, adConfig as InterstitialAdUnit
                )
                val fullScreenAdManager2 = owner
                fullScreenAdManager2.showing = true
                fullScreenAdManager2.adCache.preload(
                    (adConfig as InterstitialAdUnit).key, adTag)
                callbacks.onAdShown.invoke()
                return
            }
        }
    }
}
