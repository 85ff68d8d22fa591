/*
 * Forwards the SDK's full-screen events for one rewarded display to the app's RewardedCallbacks.
 * Each event is first logged and reported through the manager's settings under the current
 * placement id. The callback also keeps the manager's showing flag in step with the display.
 */
package app.ads3

import app.ads.AdState
import app.ads.RewardedCallbacks
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import dt.Logger2
import kotlin.jvm.internal.Ref.BooleanRef
import ok.RewardedAdUnit

class RewardedAdCallback(
    val manager: FullScreenAdManager,
    val adSourceName: String,
    val rewardedAd: RewardedAd,
    val adHolder: AdState,
    val callbacks: RewardedCallbacks,
    val adType: RewardedAdUnit,
    val rewardHolder: BooleanRef,
    val triggerSource: String,
    val placement: String
) : FullScreenContentCallback() {
    /**
     * The click report includes the price floor that the cached AdState holds for this ad.
     */
    override fun onAdClicked() {
        Logger2.info("Rewarded ad clicked")
        manager.settings.reportAdClick(
            manager.currentPlacement().placementId,
            adSourceName,
            rewardedAd.adUnitId,
            adHolder.priceFloor
        )
        callbacks.onAdClick.invoke()
    }

    /**
     * The flag is cleared before onAdClosed runs, so a new show started from that callback is not
     * blocked. The value passed is false unless the shared reward holder was set to true.
     */
    override fun onAdDismissedFullScreenContent() {
        Logger2.info("Rewarded ad dismissed")
        manager.settings.reportAdDismissed(manager.currentPlacement().placementId, adType)
        manager.showing = false
        callbacks.onAdClosed.invoke(rewardHolder.element)
    }

    /**
     * The showing flag is left unchanged here, because this class sets it only once the ad has
     * actually appeared.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.settings.reportAdFailedToShow(
            manager.currentPlacement().placementId,
            adType,
            error.code,
            error.message!!
        )
        Logger2.error("Failed to show rewarded ad: ${error.message}")
        callbacks.onAdFailed.invoke(error.message!!)
    }

    /**
     * The flag is raised before onAdShown runs, and adType.id is stored in the cache for this
     * placement.
     */
    override fun onAdShowedFullScreenContent() {
        manager.settings.reportAdShown(manager.currentPlacement().placementId, triggerSource, adType)
        manager.showing = true
        manager.cache.store(adType.id, placement)
        callbacks.onAdShown.invoke()
    }
}
