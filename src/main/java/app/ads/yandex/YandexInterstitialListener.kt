/*
 * Receives the events of one showing of a Yandex interstitial, created anew by showInterstitialAd,
 * and forwards each event to the adapter's settings and to the placement's full-screen callback.
 * onAdImpression stores the parsed impression so a later click reports its network and revenue. A
 * click before any impression reports 0.0 and the Yandex adapter name.
 */
package app.ads.yandex

import app.ads.StandardFullscreenCallbacks
import app.serialization.holders.YandexILRDModel
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import logging.Logger2
import kotlin.text.toDoubleOrNull as parseDouble
import adunits.InterstitialAdUnit
import ads.fullscreen.AdNetwork

class YandexInterstitialListener(
    val adapter: YandexAdapter,
    val adType: InterstitialAdUnit,
    val triggerSource: String,
    val callback: StandardFullscreenCallbacks
) : InterstitialAdEventListener {

    /**
     * Null until onAdImpression runs, or when its data cannot be parsed.
     */
    var impression: YandexILRDModel? = null

    override fun onAdClicked() {

        Logger2.instance.info("Yandex interstitial ad clicked: $impression")

        val revenue = impression?.revenue?.parseDouble() ?: 0.0

        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName

        adapter.settings.reportAdClick(
            adNetwork = AdNetwork.YANDEX.networkName,
            thirdPartyNetwork = thirdPartyNetwork,
            adUnitId = adType.adUnitId,
            revenueMicros = revenue * 1000
        )

        // The callback is told after the click is reported to settings.
        callback.onAdClick()
    }

    override fun onAdDismissed() {

        Logger2.instance.info("Yandex interstitial ad dismissed")

        adapter.settings.reportAdDismissed(
            adNetwork = AdNetwork.YANDEX.networkName,
            adType = adType,
        )

        callback.onAdClosed()
    }

    override fun onAdFailedToShow(adError: AdError) {

        // A fixed code of -1 is reported; only the error's description is forwarded.
        adapter.settings.reportAdFailedToShow(
            adNetwork = AdNetwork.YANDEX.networkName,
            adType = adType,
            errorCode = -1,
            errorMessage = adError.description
        )

        Logger2.instance.warn("Failed to show Yandex interstitial ad: ${adError.description}")

        callback.onAdFailed(adError.description)
    }

    override fun onAdImpression(data: ImpressionData?) {
        impression =
            if (data?.rawData != null) YandexAdapter.parseImpressionData(adapter, data.rawData!!) else null

        val revenue = impression?.revenue?.parseDouble() ?: 0.0
        val currency = impression?.currency ?: "USD"
        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName

        Logger2.instance.warn("Ad Impression Interstitial: $impression")

        // Revenue is sent unscaled as valueMicros and multiplied by 1000 as revenueMicros: "0.004"
        // gives 0.004 and 4.0.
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

        // onAdShown is a separate event from onAdImpression, and only this one calls the
        // callback's onAdShown.
        adapter.settings.reportAdShown(
            adNetwork = AdNetwork.YANDEX.networkName,
            placement = triggerSource,
            adType = adType
        )

        callback.onAdShown()
    }
}
