/*
 * Handles AppLovin MAX load results for one full-screen ad, branching on adKind between app-open
 * and interstitial handling. On success it reports the load through the owner's settings, stores
 * the ad in the owner's cache under the constructor's adUnitId, then hands the ad's revenue to
 * callbacks.onLoaded. On failure it reports the error code and message, then passes the message to
 * callbacks.onFailed. The placement and ad given to the constructor must match adKind, because
 * each branch casts them to that kind's type.
 */
package ads.applovin

import app.ads.AdCache
import app.ads.BaseAdManager
import adunits.FullScreenAdRef as AdPlacement
import adunits.AppOpenConfig
import adunits.InterstitialAdUnit
import ads.listeners.BaseAdListener
import ads.fullscreen.AdNetwork
import adrevenue.AdRevenue
import app.tasks.AdCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.UUID

class AppLovinAdListener(
    val owner: BaseAdManager,
    val placement: AdPlacement,
    val adUnitId: String,
    val ad: Any,
    val callbacks: AdCallbacks,
    // 0 = app open ad, anything else = interstitial ad
    val adKind: Int
): BaseAdListener() {

    override fun onAdLoaded(maxAd: MaxAd) {
        when (adKind) {
            0 -> {
                // A new random id is made on every load, so two loads for the same unit key get
                // distinct ids.
                val adId = UUID.randomUUID().toString()

                owner.settings.reportAdLoaded(
                    AdNetwork.APPLOVIN.networkName,
                    placement as AppOpenConfig
                )

                val cache: AdCache = owner.cache
                cache.saveAppOpenAd(
                    placementKey = adUnitId,
                    ad = ad as MaxAppOpenAd,
                    adId = adId,
                    cpmOverride = 0.0
                )

                // The cache is written before this call, so onLoaded runs with the ad already
                // stored.
                callbacks.onLoaded.invoke(AdRevenue(maxAd.revenue))
            }

            else -> {
                val adId = UUID.randomUUID().toString()

                owner.settings.reportAdLoaded(
                    AdNetwork.APPLOVIN.networkName,
                    placement as InterstitialAdUnit
                )

                val cache: AdCache = owner.cache
                cache.saveInterstitialAd(
                    placementKey = adUnitId,
                    ad = ad as MaxInterstitialAd,
                    adId = adId,
                    cpmOverride = 0.0
                )

                callbacks.onLoaded.invoke(AdRevenue(maxAd.revenue))
            }
        }
    }

    /**
     * If placement is not of the type adKind implies, the cast throws and onFailed is never
     * invoked.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        when (adKind) {
            0 -> owner.settings.reportAdFailedToLoad(
                AdNetwork.APPLOVIN.networkName,
                placement as AppOpenConfig,
                error.code,
                error.message
            )

            else -> owner.settings.reportAdFailedToLoad(
                AdNetwork.APPLOVIN.networkName,
                placement as InterstitialAdUnit,
                error.code,
                error.message
            )
        }

        callbacks.onFailed.invoke(error.message)
    }
}
