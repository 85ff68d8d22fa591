/*
 * Implements the Yandex side of the shared ad manager. Each load method builds a Yandex loader or
 * banner view for the unit's ad unit ID, attaches a listener that receives this adapter, the unit,
 * the placement and the caller's callbacks, then starts the request. Loaded ads reach the
 * inherited cache through those listeners. The show methods later take full-screen ads back out by
 * placement, attach an event listener with a callback from the registry, and show them on the
 * given activity. parseImpressionData turns impression JSON into the model that every event
 * listener uses for revenue reporting.
 */
package app.ads.yandex

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import app.ads.BaseAdManager
import app.core.ServiceRegistry
import app.core2.ServiceState
import app.serialization.holders.YandexILRDModel
import app.tasks.AdCallbacks
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import logging.Logger2
import app.nativeads.NativeLoadListener
import jm.AdUtils
import app.startup.InitListener
import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.InterstitialAdUnit
import adunits.LeaderSize
import adunits.MrecSize
import adunits.NativeAdUnit
import adunits.RewardedAdUnit
import ads.fullscreen.AdNetwork
import app.appopen.AppOpenEventListener
import adunits.BannerSize
import app.serialization.holders.YandexILRDModelSerializer
import kotlinx.serialization.json.Json

class YandexAdapter : BaseAdManager() {

    /**
     * Marks this adapter as the Yandex network; the listeners report every event under the same
     * enum entry.
     */
    override fun getNetwork(): AdNetwork = AdNetwork.YANDEX

    override fun loadAppOpenAd(
        context: Context,
        adType: AppOpenConfig,
        placement: String,
        callbacks: AdCallbacks
    ) {
        // A new loader is created on every call, so each request carries its own listener.
        val adLoader = AppOpenAdLoader(context)
        val adRequestConfiguration = AdRequestConfiguration.Builder(adType.adUnitId).build()

        // ServiceState is the load listener here, given the unit, placement and callbacks plus the
        // value 5; the rewarded path passes 6 instead.
        adLoader.setAdLoadListener(
            ServiceState(
                this,
                adType,
                placement,
                callbacks,
                5
            )
        )

        adLoader.loadAd(adRequestConfiguration)
    }

    override fun loadBannerAd(
        context: Context,
        adType: BannerAdUnit,
        placement: String,
        w: Pair<BannerSize, BannerSize>,
        callbacks: AdCallbacks,
        triggerSource: String
    ) {
        // Banner width is the full display width in dp, truncated to an Int: a 1080 px screen at
        // density 2.75 gives 392.7, stored as 392.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val density = Resources.getSystem().displayMetrics.density
        val widthDp = (widthPixels / density).toInt()

        val bannerAdView = BannerAdView(context)

        bannerAdView.setAdUnitId(adType.adUnitId)

        // The height cap in dp comes from the second size of the pair only: 90 for LeaderSize, 200
        // for MrecSize, 50 for any other size. The first size is never read.
        val size = when (w.second) {
            is LeaderSize -> 90
            is MrecSize -> 200
            else -> 50
        }

        // The inline size pairs the computed width with the height cap chosen above.
        val adSize = BannerAdSize.inlineSize(context, widthDp, size)

        bannerAdView.setAdSize(adSize)
        // Fills the parent's width and wraps the height, so the container takes the height of the
        // loaded creative.
        bannerAdView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val adRequest = AdRequest.Builder().build()

        // The listener keeps the view so that onAdLoaded can wrap it and save it to the cache.
        bannerAdView.setBannerAdEventListener(
            YandexBannerListener(
                this,
                adType,
                placement,
                bannerAdView,
                callbacks,
                triggerSource
            )
        )

        bannerAdView.loadAd(adRequest)
    }

    override fun loadInterstitialAd(
        context: Context,
        adType: InterstitialAdUnit,
        placement: String,
        callbacks: AdCallbacks
    ) {
        // ServiceRegistry is the interstitial load listener; unlike the app-open and rewarded
        // paths, it gets no extra number.
        val adRequestConfiguration = AdRequestConfiguration.Builder(adType.adUnitId).build()

        val adLoader = InterstitialAdLoader(context)

        adLoader.setAdLoadListener(
            ServiceRegistry(
                this,
                adType,
                placement,
                callbacks
            )
        )
        adLoader.loadAd(adRequestConfiguration)
    }

    override fun loadNativeAd(
        adType: NativeAdUnit,
        placement: String,
        count: Int,
        callbacks: AdCallbacks,
        triggerSource: String
    ) {
        // Native loads receive no context argument, so the current context is taken from AdUtils
        // and also handed to the listener.
        val context = AdUtils.currentContext()

        val adLoader = NativeAdLoader(context)

        val nativeAdRequestConfiguration =
            NativeAdRequestConfiguration.Builder(adType.adUnitId).build()

        // count goes only to the listener; the loader itself gets a single request configuration.
        adLoader.setNativeAdLoadListener(
            NativeLoadListener(
                this,
                adType,
                context,
                count,
                placement,
                callbacks,
                triggerSource
            )
        )

        adLoader.loadAd(nativeAdRequestConfiguration)
    }

    override fun loadRewardedAd(
        context: Context,
        adType: RewardedAdUnit,
        placement: String,
        callbacks: AdCallbacks
    ) {
        val adRequestConfiguration = AdRequestConfiguration.Builder(adType.adUnitId).build()

        val adLoader = RewardedAdLoader(context)

        // Uses the same listener type as app-open, told apart only by the value 6 instead of 5.
        adLoader.setAdLoadListener(
            ServiceState(
                this,
                adType,
                placement,
                callbacks,
                6
            )
        )

        adLoader.loadAd(adRequestConfiguration)
    }

    override fun initialize(context: Context) {
        // The base manager is initialized before the SDK starts, so it is ready before the
        // InitListener, which holds this adapter, can be called back.
        super.initialize(context)

        MobileAds.initialize(context, InitListener(this))
    }

    override fun setUserConsent() {
        // Consent is always set to granted; the method takes no input.
        MobileAds.setUserConsent(true)
    }

    override fun showInterstitialAd(
        activity: Activity,
        adType: InterstitialAdUnit,
        placement: String,
        triggerSource: String
    ) {
        // The local copy makes the lookup and the preload below use the same cache instance.
        val cache = cache

        // The cached entry's ad is cast to a nullable InterstitialAd. When it is null, the method
        // returns without showing, preloading or calling any callback.
        val ad = cache.getInterstitialAd(placement).ad as InterstitialAd? ?: return

        val callback = registry.getStandardFullscreenCallback(placement)

        // A new listener is attached on each show, before show is called, so events from this
        // showing carry the current trigger source and callback.
        ad.setAdEventListener(
            YandexInterstitialListener(
                this,
                adType,
                triggerSource,
                callback
            )
        )

        ad.show(activity)

        // A replacement is requested right after show is called, without waiting for dismissal.
        cache.preload(adType.type, placement)
    }

    override fun showRewardedAd(
        activity: Activity,
        adType: RewardedAdUnit,
        placement: String,
        triggerSource: String
    ) {
        val cache = cache
        // Follows the same lookup and early return as the interstitial path.
        val ad = cache.getRewardedAd(placement).ad as RewardedAd? ?: return

        val callback = registry.getRewardedCallback(placement)

        ad.setAdEventListener(
            YandexRewardedListener(
                this,
                adType,
                triggerSource,
                callback
            )
        )

        ad.show(activity)

        // Requests the next rewarded ad for this placement as soon as show has been called.
        cache.preload(adType.type, placement)
    }

    override fun showAppOpenAd(
        activity: Activity,
        adType: AppOpenConfig,
        placement: String,
        triggerSource: String
    ) {
        val cache = cache

        // Does the same lookup as for interstitials, but nothing is preloaded after an app-open
        // show.
        val ad = cache.getAppOpenAd(placement).ad as AppOpenAd? ?: return

        val callback = registry.getStandardFullscreenCallback(placement)

        // Unlike the other full-screen listeners, the app-open listener also receives the
        // placement.
        ad.setAdEventListener(
            AppOpenEventListener(
                this,
                adType,
                triggerSource,
                callback,
                placement
            )
        )

        ad.show(activity)
    }

    companion object {
        @Volatile
        var instance: YandexAdapter? = null

        /**
         * Decodes impression raw JSON into the model, ignoring keys the model does not declare,
         * and builds a fresh Json instance on each call. Any exception is logged and turned into
         * null, such as malformed JSON or a missing required field, so listeners fall back to zero
         * revenue and default labels.
         */
        fun parseImpressionData(adapter: YandexAdapter, rawData: String): YandexILRDModel? {
            return try {
                Json { ignoreUnknownKeys = true }.decodeFromString(YandexILRDModelSerializer, rawData)
            } catch (e: Exception) {
                Logger2.instance.error(e, "Failed to parse Yandex ILRD raw data JSON")
                null
            }
        }
    }
}
