/*
 * Receives the events of one showing of a Yandex rewarded ad and forwards them to the adapter's
 * settings and to the placement's rewarded callback. The impression parsed in onAdImpression
 * supplies the revenue and network for later click reports. onRewarded sets a flag that
 * onAdDismissed passes on, so the callback learns at close whether the reward was granted.
 */
package app.ads.yandex

import app.ads.RewardedCallbacks
import app.serialization.holders.YandexILRDModel
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import logging.Logger2
import kotlin.text.toDoubleOrNull as parseDouble
import adunits.RewardedAdUnit
import ads.fullscreen.AdNetwork

class YandexRewardedListener(
    val adapter: YandexAdapter,
    val adType: RewardedAdUnit,
    val triggerSource: String,
    val callback: RewardedCallbacks
) : RewardedAdEventListener {

    /**
     * Starts false for each showing, because showRewardedAd creates a new listener each time. Once
     * set to true it is never reset, and a dismiss before onRewarded reports false.
     */
    var rewarded = false

    /**
     * Null until an impression is parsed; it is read by onAdClicked.
     */
    var impression: YandexILRDModel? = null

    override fun onAdClicked() {
        // A click before any impression reports the Yandex adapter name and zero revenue.
        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName

        val revenue = impression?.revenue?.parseDouble() ?: 0.0

        Logger2.instance.info("Yandex rewarded ad clicked: $impression")

        adapter.settings.reportAdClick(
            adNetwork = AdNetwork.YANDEX.networkName,
            thirdPartyNetwork = thirdPartyNetwork,
            adUnitId = adType.adUnitId,
            revenueMicros = revenue * 1000
        )

        callback.onAdClick()
    }

    override fun onAdDismissed() {
        // Вызывается, когда объявление закрыто

        Logger2.instance.info("Yandex rewarded ad dismissed")

        adapter.settings.reportAdDismissed(
            adNetwork = AdNetwork.YANDEX.networkName,
            adType = adType,
        )

        // The flag is read at close time, so only a reward granted before dismissal counts.
        callback.onAdClosed(rewarded)
    }

    override fun onAdFailedToShow(adError: AdError) {

        // The code is always reported as -1; the callback receives just the description.
        adapter.settings.reportAdFailedToShow(
            adNetwork = AdNetwork.YANDEX.networkName,
            adType = adType,
            errorCode = -1,
            errorMessage = adError.description
        )

        Logger2.instance.warn("Failed to show Yandex rewarded ad: ${adError.description}")

        callback.onAdFailed(adError.description)
    }

    override fun onAdImpression(data: ImpressionData?) {
        impression =
            if (data?.rawData != null) YandexAdapter.parseImpressionData(adapter, data.rawData!!) else null

        Logger2.instance.info("RewardedAdOnAdImpression: $impression")

        val revenue = impression?.revenue?.parseDouble() ?: 0.0
        val currency = impression?.currency ?: "USD"
        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName

        // Revenue goes to valueMicros unscaled and to revenueMicros times 1000, so "0.002" gives
        // 0.002 and 2.0.
        adapter.settings.reportAdImpression(
            adNetwork = AdNetwork.YANDEX.networkName,
            thirdPartyNetwork = thirdPartyNetwork,
            adType = adType,
            currency = currency,
            valueMicros = revenue,
            revenueMicros = revenue * 1000
        )
    }

    override fun onAdShown() {

        adapter.settings.reportAdShown(
            adNetwork = AdNetwork.YANDEX.networkName,
            placement = triggerSource,
            adType = adType
        )

        // Called after the shown event is reported to settings.
        callback.onAdShown()
    }

    override fun onRewarded(reward: Reward) {
        // Called when the user was rewarded

        Logger2.instance.info("User rewarded")
        // Recorded for onAdDismissed, which passes it to the callback's onAdClosed.
        rewarded = true
        callback.onRewarded()
    }
}
