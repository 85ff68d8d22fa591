/*
 * Adapts the AppLovin MAX SDK to the app's shared ad-manager contract by initializing the SDK,
 * loading each ad format and showing cached fullscreen ads. Each load method builds a MAX ad
 * object and attaches a listener that gets that object along with the caller's callbacks. Each
 * show method later reads the loaded object from the cache by placement, attaches show-time and
 * revenue listeners, and shows it only if it is ready. A successful show then asks the cache to
 * preload the same type and placement. Show methods need registry to be an AdStateRegistry and an
 * earlier load for that placement.
 */
package ads.applovin

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

import kotlin.jvm.internal.Ref.BooleanRef

import app.ads.BaseAdManager
import app.tasks.AdCallbacks
import app.dispatch.DispatchingCallback
import ads.refresh.AdStateRegistry

import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.InterstitialAdUnit
import adunits.LeaderSize
import adunits.MrecSize
import adunits.NativeAdUnit
import adunits.RewardedAdUnit

import ads.fullscreen.AdNetwork

import adunits.BannerSize

class AppLovinAdapter : BaseAdManager() {
    private val sdkKey = "YOUR_APPLOVIN_SDK_KEY"

    /**
     * Double-checked locking: the volatile field lets the first read outside the lock see a fully
     * built adapter, and the second check inside the lock stops two threads from each creating
     * one.
     */
    companion object {
        @Volatile
        var instance: AppLovinAdapter? = null

        fun get(): AppLovinAdapter {
            return instance ?: synchronized(this) {
                instance ?: AppLovinAdapter().also { instance = it }
            }
        }
    }

    override fun setUserConsent() = AppLovinPrivacySettings.setHasUserConsent(true)

    override fun getNetwork(): AdNetwork = AdNetwork.APPLOVIN

    /**
     * super.initialize runs before the SDK starts, so base-class setup is done before
     * DispatchingCallback can be called.
     */
    override fun initialize(context: Context) {
        super.initialize(context)
        // "max" names MAX mediation as the provider in the SDK's initialization configuration.
        val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey)
            .setMediationProvider("max").build()
        AppLovinSdk.getInstance(context).initialize(initConfig, DispatchingCallback(this, 4))
    }

    override fun loadAppOpenAd(context: Context, adType: AppOpenConfig, placement: String, callbacks: AdCallbacks) {
        val appOpenAd = MaxAppOpenAd(adType.adUnitId)
        appOpenAd.setListener(AppLovinAdListener(this, adType, placement, appOpenAd, callbacks, 0))
        appOpenAd.loadAd()
    }

    override fun showAppOpenAd(activity: Activity, adType: AppOpenConfig, placement: String, triggerSource: String) {
        // If the cache has no ad for this placement, the call returns with no callback; a non-null
        // object of another type makes the cast throw.
        val appOpenAd = cache.getAppOpenAd(placement).ad as MaxAppOpenAd?
            ?: return
        val callbacks = (registry as AdStateRegistry).getStandardFullscreenCallback(placement)
        val listener = FullscreenAdListener(this, adType, triggerSource, callbacks, 0)

        // Both listeners are attached before isReady is checked, so events from showAd reach the
        // show-time handlers instead of the load-time listener.
        appOpenAd.setRevenueListener(RevenueListener(3, this, adType))

        appOpenAd.setListener(listener)
        if (appOpenAd.isReady) {
            appOpenAd.showAd()
            // A preload is requested only after showAd; when the ad is not ready, the registry
            // callback gets the failure and no reload is requested here.
            cache.preload(adType.type, placement)
        } else {
            callbacks.onAdFailed("App open ad not ready")
        }
    }

    override fun loadInterstitialAd(context: Context, adType: InterstitialAdUnit, placement: String, callbacks: AdCallbacks) {
        val interstitialAd = MaxInterstitialAd(adType.adUnitId)
        interstitialAd.setListener(AppLovinAdListener(this, adType, placement, interstitialAd, callbacks, 1))
        interstitialAd.loadAd()
    }

    override fun showInterstitialAd(activity: Activity, adType: InterstitialAdUnit, placement: String, triggerSource: String) {
        val interstitialAd = cache.getInterstitialAd(placement).ad as MaxInterstitialAd?
            ?: return
        val callbacks = (registry as AdStateRegistry).getStandardFullscreenCallback(placement)
        val listener = FullscreenAdListener(this, adType, triggerSource, callbacks, 1)

        interstitialAd.setRevenueListener(RevenueListener(0, this, adType))
        interstitialAd.setListener(listener)

        if (interstitialAd.isReady) {
            // Unlike the app open ad, the interstitial's showAd takes the activity.
            interstitialAd.showAd(activity)
            cache.preload(adType.type, placement)
        } else {
            callbacks.onAdFailed("Interstitial ad not ready")
        }
    }

    override fun loadNativeAd(adType: NativeAdUnit, placement: String, index: Int, callbacks: AdCallbacks, triggerSource: String) {
        val nativeAdLoader = MaxNativeAdLoader(adType.adUnitId)
        nativeAdLoader.setNativeAdListener(NativeAdListener(this, adType, placement, nativeAdLoader, index, callbacks, triggerSource))
        nativeAdLoader.setRevenueListener(NativeRevenueListener(this, adType, triggerSource, 0))
        nativeAdLoader.loadAd()
    }

    override fun loadBannerAd(context: Context, adType: BannerAdUnit, placement: String, holder: Pair<BannerSize, BannerSize>, callbacks: AdCallbacks, triggerSource: String) {
        val size = holder.second
        // The second size in the holder picks the format: a LeaderSize gives LEADER, an MrecSize
        // gives MREC, and any other size falls back to BANNER.
        val adFormat = when {
            size is LeaderSize -> MaxAdFormat.LEADER
            size is MrecSize -> MaxAdFormat.MREC
            else -> MaxAdFormat.BANNER
        }

        val adView = MaxAdView(adType.adUnitId, adFormat)
        // These extra parameters and stopAutoRefresh keep the view from refreshing on its own or
        // retrying a failed load.
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView.setExtraParameter("disable_auto_retries", "true")
        adView.stopAutoRefresh()

        // The format height is in dp and multiplying by density gives pixels, so a 50 dp banner at
        // density 3.0 becomes 150 px, with the width matching the parent.
        val height = (adFormat.size.height * adView.resources.displayMetrics.density).toInt()
        var layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        adView.layoutParams = layoutParams

        val listener = BannerAdListener(this, adType, placement, adView, callbacks, triggerSource)
        adView.setListener(listener)
        adView.setRevenueListener(RevenueListener(1, this, adType))
        adView.loadAd()
    }

    override fun loadRewardedAd(context: Context, adType: RewardedAdUnit, placement: String, callbacks: AdCallbacks) {
        // getInstance hands back the SDK's shared rewarded object for this ad unit id, so the
        // listener set here replaces any earlier one on that unit.
        val rewardedAd = MaxRewardedAd.getInstance(adType.adUnitId)
        rewardedAd.setListener(RewardedAdListener(this, adType, placement, rewardedAd, callbacks, 0))
        rewardedAd.loadAd()
    }

    override fun showRewardedAd(activity: Activity, adType: RewardedAdUnit, placement: String, triggerSource: String) {
        val rewardedAd = cache.getRewardedAd(placement).ad as MaxRewardedAd?
            ?: return

        val callbacks = (registry as AdStateRegistry).getRewardedCallback(placement)
        // A boxed boolean is passed by reference, so any write the listener makes to it stays
        // visible through this same object.
        val userEarnedReward = BooleanRef()
        val listener = RewardedAdListener(this, adType, triggerSource, callbacks, userEarnedReward, 1)

        rewardedAd.setRevenueListener(RevenueListener(2, this, adType))
        rewardedAd.setListener(listener)

        if (rewardedAd.isReady) {
            rewardedAd.showAd(activity)
            cache.preload(adType.type, placement)
        } else {
            callbacks.onAdFailed("Rewarded ad not ready")
        }
    }
}
