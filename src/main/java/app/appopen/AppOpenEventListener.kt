package app.appopen

import adunits.AppOpenConfig
import ads.fullscreen.AdNetwork
import app.ads.StandardFullscreenCallbacks
import app.ads.yandex.YandexAdapter
import app.serialization.holders.YandexILRDModel
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import logging.Logger2

/**
 * Set on a cached Yandex app-open ad right before it is shown, like YandexInterstitialListener for
 * interstitials: each event is reported and passed to the placement's fullscreen callbacks. The
 * adapter requests no next ad when showing an app-open ad, so the next one for [placement] is
 * requested here, once this one is dismissed.
 */
class AppOpenEventListener(
    val adapter: YandexAdapter,
    val adType: AppOpenConfig,
    val triggerSource: String,
    val callback: StandardFullscreenCallbacks,
    val placement: String
) : AppOpenAdEventListener {

    /** Filled by onAdImpression; until then revenue is 0.0 and the network the Yandex adapter name. */
    var impression: YandexILRDModel? = null

    override fun onAdClicked() {
        Logger2.instance.info("Yandex app open ad clicked: $impression")
        val revenue = impression?.revenue?.toDoubleOrNull() ?: 0.0
        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName
        adapter.settings.reportAdClick(AdNetwork.YANDEX.networkName, thirdPartyNetwork, adType.adUnitId, revenue * 1000)
        callback.onAdClick()
    }

    override fun onAdDismissed() {
        Logger2.instance.info("Yandex app open ad dismissed")
        adapter.settings.reportAdDismissed(AdNetwork.YANDEX.networkName, adType)
        callback.onAdClosed()
        adapter.cache.preload(adType.type, placement)
    }

    /** The code is always sent as -1; only the description comes from adError. */
    override fun onAdFailedToShow(adError: AdError) {
        adapter.settings.reportAdFailedToShow(AdNetwork.YANDEX.networkName, adType, -1, adError.description)
        Logger2.instance.warn("Failed to show Yandex app open ad: ${adError.description}")
        callback.onAdFailed(adError.description)
    }

    override fun onAdImpression(data: ImpressionData?) {
        val rawData = data?.rawData
        impression = if (rawData != null) YandexAdapter.parseImpressionData(adapter, rawData) else null
        val revenue = impression?.revenue?.toDoubleOrNull() ?: 0.0
        val currency = impression?.currency ?: "USD"
        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName
        adapter.settings.reportAdImpression(AdNetwork.YANDEX.networkName, thirdPartyNetwork, adType, currency, revenue, revenue * 1000)
    }

    /** The report's placement is triggerSource, not the cache placement. */
    override fun onAdShown() {
        adapter.settings.reportAdShown(AdNetwork.YANDEX.networkName, triggerSource, adType)
        callback.onAdShown()
    }
}
