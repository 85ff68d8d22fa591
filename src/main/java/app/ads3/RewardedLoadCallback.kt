/*
 * Handles the result of one rewarded-ad load. A failure is reported with the SDK code and message,
 * and the continuation resumes with false. A success is reported, cached for placementId under a
 * random UUID with bidPrice, and the continuation resumes with true.
 */
package app.ads3

import adunit.RewardedAdUnit
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import coroutine.resumeIfActive
import java.util.UUID
import tq.k

/**
 * RewardedLoadCallback — handles the load result for rewarded ads.
 */
class RewardedLoadCallback(
    private val owner: FullScreenAdManager,
    private val adConfig: RewardedAdUnit,
    private val placementId: String,
    private val bidPrice: Double,
    private val continuation: k<Boolean>,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.tracker.reportAdFailedToLoad(
            owner.provider().id,
            adConfig, error.code, error.message
        )
        continuation.resumeIfActive(false)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        val adUnitId = UUID.randomUUID().toString()
        owner.tracker.reportAdLoaded(owner.provider().id, adConfig)
        owner.adCache.saveRewardedAd(placementId, ad, adUnitId, bidPrice)
        // Resuming after the save means the waiting code finds the rewarded ad already cached.
        continuation.resumeIfActive(true)
    }
}
