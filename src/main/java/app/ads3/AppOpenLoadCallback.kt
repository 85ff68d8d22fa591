/*
 * Handles the result of one app-open load. A failure is sent to the tracker with the SDK error
 * code and message, and the continuation resumes with false. A success is reported, stored in the
 * owner's cache for placementId with bidPrice, and the continuation resumes with true.
 */
package app.ads3

import adunit.AppOpenConfig
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import coroutine.resumeIfActive
import java.util.UUID
import tq.k

/**
 * AppOpenLoadCallback — handles the load result for app-open ads.
 */
class AppOpenLoadCallback(
    private val owner: FullScreenAdManager,
    private val adConfig: AppOpenConfig,
    private val placementId: String,
    private val bidPrice: Double,
    private val continuation: k<Boolean>
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.tracker.reportAdFailedToLoad(
            owner.provider().id,
            adConfig, error.code, error.message
        )
        continuation.resumeIfActive(false)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Each successful load gets a fresh random UUID as its cached id, so two loads for one
        // placement never share an id.
        val adUnitId = UUID.randomUUID().toString()
        owner.tracker.reportAdLoaded(owner.provider().id, adConfig)
        owner.adCache.saveAppOpenAd(placementId, ad, adUnitId, bidPrice)
        continuation.resumeIfActive(true)
    }
}
