package app.nativeads

import adrevenue.AdRevenue
import adunits.NativeAdUnit
import ads.fullscreen.AdNetwork
import ads.nativeview2.YandexNativeAdView
import ads.refresh.DisplayAd
import android.content.Context
import app.ads.PreloadTask
import app.ads.yandex.YandexAdapter
import app.tasks.AdCallbacks
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import jm.AdUtils
import java.util.UUID

/**
 * Load listener of one Yandex native request, the counterpart of the AppLovin NativeAdListener: a
 * loaded ad is bound into a YandexNativeAdView built from [layoutId], cached under [placement]
 * through the banner cache, and counted as shown once its view is on screen; a failure is reported
 * and passed on.
 */
class NativeLoadListener(
    val adapter: YandexAdapter,
    val adUnit: NativeAdUnit,
    val context: Context,
    val layoutId: Int,
    val placement: String,
    val callbacks: AdCallbacks,
    val triggerSource: String
) : NativeAdLoadListener {

    override fun onAdLoaded(nativeAd: NativeAd) {
        val token = UUID.randomUUID().toString()
        adapter.settings.reportAdLoaded(AdNetwork.YANDEX.networkName, adUnit)
        adapter.cache.preload(adUnit.type, placement)
        val nativeAdView = YandexNativeAdView(context, layoutId, nativeAd)
        // A Yandex native ad holds nothing to pause or destroy, so it has no lifecycle events.
        val displayAd = DisplayAd(nativeAdView, null)
        AdUtils.attach(nativeAdView, PreloadTask(adapter, adUnit, triggerSource, 8))
        // Revenue is only known from impression data, so the ad is cached and reported with 0.0.
        adapter.cache.saveBannerAd(placement, displayAd, token, 0.0)
        callbacks.onLoaded(AdRevenue(0.0))
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        adapter.settings.reportAdFailedToLoad(AdNetwork.YANDEX.networkName, adUnit, error.code, error.description)
        callbacks.onFailed(error.description)
    }
}
