/*
 * Handles the result of one interstitial load. A failure is reported with the SDK error code and
 * message, and the continuation resumes with false. A loaded ad is reported, cached for
 * placementId with bidPrice, and the continuation resumes with true.
 */
package app.ads3

import adunit.InterstitialAdUnit
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import coroutine.resumeIfActive
import java.util.UUID
import tq.k

/**
 * InterstitialLoadCallback — handles the load result for interstitial ads.
 */
class InterstitialLoadCallback(
    private val owner: FullScreenAdManager,
    private val adConfig: InterstitialAdUnit,
    private val placementId: String,
    private val bidPrice: Double,
    private val continuation: k<Boolean>
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.tracker.reportAdFailedToLoad(
            owner.provider().id,
            adConfig, error.code, error.message
        )
        continuation.resumeIfActive(false)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // The cached ad is stored under a new random UUID, so every successful load has a distinct
        // id.
        val adUnitId = UUID.randomUUID().toString()
        owner.tracker.reportAdLoaded(owner.provider().id, adConfig)
        owner.adCache.saveInterstitialAd(placementId, ad, adUnitId, bidPrice)
        // Resuming only after the save means the waiting code finds the ad already in the cache.
        continuation.resumeIfActive(true)
    }
}
