/*
 * Receives the events of one Yandex banner view and turns them into reports to the adapter's
 * settings and calls to the caller's callbacks. On load, it requests the next banner for the
 * placement, wraps the view, attaches a preload task and saves the banner in the cache. On each
 * impression, it parses and keeps the impression data, so later clicks report the network and
 * revenue of the latest impression.
 */
package app.ads.yandex

import app.ads.DisplayCallbacks as DisplayAdCallbacks
import app.ads.PreloadTask
import app.delegate2.TaggedDelegate
import app.serialization.holders.YandexILRDModel
import app.tasks.AdCallbacks
import jm.AdUtils
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import adrevenue.AdRevenue
import logging.Logger2
import kotlin.text.toDoubleOrNull as parseDouble
import adunits.BannerAdUnit
import ads.fullscreen.AdNetwork
import ads.refresh.DisplayAd
import java.util.UUID

class YandexBannerListener(
    val adapter: YandexAdapter,
    val adType: BannerAdUnit,
    val placement: String,
    val adView: BannerAdView,
    val callback: AdCallbacks,
    val triggerSource: String
) : BannerAdEventListener {

    /**
     * Set only in onImpression and replaced on every impression; it is null before the first one
     * or when parsing fails.
     */
    var impression: YandexILRDModel? = null

    override fun onAdClicked() {
        Logger2.instance.info("Yandex banner ad clicked: $impression")

        // Clicks go to the placement's display callback from the registry, not to the load
        // callbacks this listener was built with.
        val adCallback: DisplayAdCallbacks = adapter.registry.getDisplayCallback(placement)

        // The revenue string is read as a Double, or 0.0 when missing or not numeric; "0.0025"
        // yields revenueMicros 2.5.
        val revenue = impression?.revenue?.parseDouble() ?: 0.0

        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName

        adapter.settings.reportAdClick(
            adNetwork = AdNetwork.YANDEX.networkName,
            thirdPartyNetwork = thirdPartyNetwork,
            adUnitId = adType.adUnitId,
            revenueMicros = revenue * 1000
        )

        adCallback.onAdOpened()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {

        adapter.settings.reportAdFailedToLoad(
            adNetwork = AdNetwork.YANDEX.networkName,
            adType = adType,
            errorCode = error.code,
            errorMessage = error.description
        )

        // The load callback gets only the description; the error code goes to settings alone.
        callback.onFailed(error.description)
    }

    override fun onAdLoaded() {
        // A new random ID is made for every load, so each loaded banner is saved under a different
        // ID.
        val uid = UUID.randomUUID().toString()

        adapter.settings.reportAdLoaded(
            adNetwork = AdNetwork.YANDEX.networkName,
            adType = adType
        )

        // The next load for this placement is requested before the current banner is saved.
        adapter.cache.preload(adType.type, placement)

        val ad = TaggedDelegate(adView, 7)

        val displayAd = DisplayAd(adView, ad)

        AdUtils.attach(adView, PreloadTask(adapter, adType, triggerSource, 7))

        // Saved with revenue 0.0 because no impression data exists at load time; the callback
        // below reports the same zero.
        adapter.cache.saveBannerAd(placement, displayAd, uid, 0.0)

        callback.onLoaded(AdRevenue(0.0))
    }

    override fun onImpression(data: ImpressionData?) {
        // The shown event is reported first, with the trigger source passed as the placement.
        adapter.settings.reportAdShown(
            adNetwork = AdNetwork.YANDEX.networkName,
            placement = triggerSource,
            adType = adType
        )

        impression =
            if (data?.rawData != null) YandexAdapter.parseImpressionData(adapter, data.rawData!!) else null

        val revenue = impression?.revenue?.parseDouble() ?: 0.0
        val currency = impression?.currency ?: "USD"
        val thirdPartyNetwork = impression?.network?.name ?: AdNetwork.YANDEX.adapterName

        adapter.settings.reportAdImpression(
            adNetwork = AdNetwork.YANDEX.networkName,
            thirdPartyNetwork = thirdPartyNetwork,
            adType = adType,
            currency = currency,
            valueMicros = revenue,
            revenueMicros = revenue * 1000
        )
    }

    override fun onLeftApplication() {

        Logger2.instance.info("Banner ad left application")
    }

    override fun onReturnedToApplication() {
        // Вызывается, когда пользователь вернулся из вашего приложения в результате взаимодействия с объявлением.

        Logger2.instance.info("Banner ad returned to application")
    }
}
