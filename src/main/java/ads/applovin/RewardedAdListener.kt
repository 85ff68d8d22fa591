/*
 * Bridges AppLovin MAX rewarded ad events to the app in two roles chosen by type. With type 0,
 * only load and load-failure events are handled; with type 1, only display, show failure, click,
 * close and reward events are handled. Every other event is ignored by that instance. The untyped
 * callbacks and rewardState fields change meaning with the role: type 0 needs the MaxRewardedAd to
 * cache plus an AdCallbacks, and type 1 needs a RewardedCallbacks plus a Ref.BooleanRef. The
 * BooleanRef is set by onUserRewarded and read by onAdHidden.
 */
package ads.applovin

import app.ads.RewardedCallbacks
import app.tasks.AdCallbacks
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import adrevenue.AdRevenue
import logging.Logger2 as Logger
import kotlin.jvm.internal.Ref
import adunits.RewardedAdUnit
import ads.fullscreen.AdNetwork
import java.util.UUID

/**
 * Listener for rewarded ad events from AppLovin SDK.
 *
 * Type meaning:
 * - 0 = load events
 * - 1 = display events
 */
class RewardedAdListener internal constructor(
    val manager: AppLovinAdapter,
    val adUnit: RewardedAdUnit,
    val adUnitId: String,
    val callbacks: Any,
    val rewardState: Any,
    val type:Int,
) : MaxRewardedAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // A display-role instance with type 1 ignores load events entirely.
        when (type) {
            0 -> {
                val token = UUID.randomUUID().toString()
                manager.settings.reportAdLoaded(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = adUnit
                )
                // The MaxRewardedAd is cached with a fresh token and cpm 0.0 before
                // AdCallbacks.onLoaded receives the impression revenue. A callbacks value that is
                // not a MaxRewardedAd throws here, so the caller is never told of the load.
                manager.cache.saveRewardedAd(
                    adUnitId = adUnitId,
                    ad = callbacks as MaxRewardedAd,
                    token = token,
                    cpm = 0.0
                )
                (rewardState as AdCallbacks).onLoaded(AdRevenue(ad.revenue))
            }
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        when (type) {
            0 -> {
                // The failure is reported first, so a rewardState that is not an AdCallbacks
                // throws only after the report has been made.
                manager.settings.reportAdFailedToLoad(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = adUnit,
                    errorCode = error.code,
                    errorMessage = error.message
                )
                (rewardState as AdCallbacks).onFailed(error.message)
            }
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        when (type) {
            1 -> {
                // Show failures are reported and passed on only by the display-role instance.
                manager.settings.reportAdFailedToShow(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = adUnit,
                    errorCode = error.code,
                    errorMessage = error.message
                )
                Logger.error("Failed to display rewarded ad: ${error.message}")
                (callbacks as RewardedCallbacks).onAdFailed(error.message)
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        when (type) {
            1 -> {
                // Here adUnitId is passed as the placementId argument, because this class holds no
                // separate placement id.
                manager.settings.reportAdShown(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    placementId = adUnitId,
                    ad = adUnit
                )
                (callbacks as RewardedCallbacks).onAdShown()
            }
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        when (type) {
            1 -> {
                Logger.debug("Rewarded ad clicked")
                // cpmUsd is the impression revenue times 1000, so revenue 0.01 is reported as
                // 10.0.
                manager.settings.reportAdClick(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    networkName = ad.networkName,
                    adUnitId = ad.adUnitId,
                    cpmUsd = ad.revenue * 1000
                )
                (callbacks as RewardedCallbacks).onAdClick()
            }
        }
    }

    /**
     * The reward flag is read only at close. If onUserRewarded ran before this, the caller gets
     * true. If the ad closes without a reward, the caller gets whatever the ref already held,
     * which is false only if it was created or reset as false.
     */
    override fun onAdHidden(ad: MaxAd) {
        when (type) {
            1 -> {
                Logger.debug("Rewarded ad closed")
                manager.settings.reportAdDismissed(
                    adNetwork = AdNetwork.APPLOVIN.label,
                    ad = adUnit
                )
                (callbacks as RewardedCallbacks).onAdClosed((rewardState as Ref.BooleanRef).element)
            }
        }
    }


    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        when (type) {
            1 -> {
                // The shared flag is set before onRewarded, so the value onAdHidden reads later
                // already records the reward.
                Logger.debug("User rewarded with ${reward.amount} ${reward.label}")
                (rewardState as Ref.BooleanRef).element = true
                (callbacks as RewardedCallbacks).onRewarded()
            }
        }
    }
}
