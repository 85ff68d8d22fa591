/*
 * Loads every AdMob format through one AdMobLoader and shows cached full-screen ads. Each load
 * runs as a coroutine, so the call returns at once and the result reaches the caller's AdCallbacks
 * later. The show methods all follow one path: read the placement's AdState from the cache, cast
 * its instance to the SDK type, attach a content callback and a paid-event listener, then call
 * show. The shared showing flag gates every show call, and RewardedAdCallback sets and clears it.
 * The initialize method runs the base setup first, then sets the SDK's request tags and starts
 * MobileAds.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import app.ads.BaseAdManager
import com.applovin.impl.p9_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref.BooleanRef
import ads.refresh.AdStateRegistry
import ok.AppOpenConfig
import ok.BannerSize
import ok.InterstitialAdUnit
import ok.LeaderSize
import ok.MrecSize
import ok.RewardedAdUnit
import qp.Holder
import java.util.Optional
import adrevenue.AdRevenue
import ads.fullscreen.AdNetwork
import adunits.BannerAdUnit
import adunits.FullScreenAdRef
import adunits.NativeAdUnit
import adunits.StandardSize
import app.ads.AdCache
import app.ads5.AdMobLoader
import app.coroutines.CoroutineScopes
import app.tasks.AdCallbacks
import app.util.MultiTaskHandler
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class FullScreenAdManager() : BaseAdManager() {
    /**
     * While true, every show method returns without doing anything and calls no callback.
     * RewardedAdCallback sets it to true when the ad appears and back to false on dismissal.
     */
    var showing = false

    /** The network this manager loads from; the ad-manager contract's getNetwork(). */
    abstract fun adNetwork(): AdNetwork

    /**
     * Each of the aliases below returns the same value, so an override of adNetwork changes all of
     * them.
     */
    override fun getNetwork(): AdNetwork = adNetwork()

    /** Same as [getNetwork], under the names the AdMob listeners call. */
    fun provider(): AdNetwork = getNetwork()

    /**
     * RewardedAdCallback reads placementId from this value for each report it sends.
     */
    fun currentPlacement(): AdNetwork = getNetwork()

    /** The contract's members under the names the AdMob listeners read. */
    val tracker: MultiTaskHandler get() = settings

    val adCache: AdCache get() = cache

    val callbackRegistry: AdStateRegistry get() = registry

    val initialized: MutableStateFlow<Boolean> get() = isInitialized

    val initializing: AtomicBoolean get() = isInitializing

    /** Loads every AdMob format straight through the SDK, for the load calls below. */
    private val loader by lazy { AdMobLoader(this) }

    /** AdMob reads the user's consent from the consent form (UMP) itself; nothing to pass on. */
    override fun setUserConsent() {}

    /**
     * Formats that are not banners pass layout 0 and NO_BANNER_SIZES. The full-screen formats also
     * reuse the placement as the trigger source.
     */
    override fun loadAppOpenAd(context: Context, adType: AppOpenConfig, placement: String, callbacks: AdCallbacks) =
        loadWithAdMob(context, adType, placement, 0, NO_BANNER_SIZES, placement, callbacks)

    override fun loadInterstitialAd(context: Context, adType: InterstitialAdUnit, placement: String, callbacks: AdCallbacks) =
        loadWithAdMob(context, adType, placement, 0, NO_BANNER_SIZES, placement, callbacks)

    override fun loadRewardedAd(context: Context, adType: RewardedAdUnit, placement: String, callbacks: AdCallbacks) =
        loadWithAdMob(context, adType, placement, 0, NO_BANNER_SIZES, placement, callbacks)

    /** [layoutId] is the native template the ad is bound into. */
    override fun loadNativeAd(adType: NativeAdUnit, placement: String, layoutId: Int, callbacks: AdCallbacks, triggerSource: String) =
        loadWithAdMob(jm.AdUtils.getContext(), adType, placement, layoutId, NO_BANNER_SIZES, triggerSource, callbacks)

    /**
     * Only banner loads forward the caller's size pair. For example, an MrecSize fallback becomes
     * MEDIUM_RECTANGLE through toAdSize.
     */
    override fun loadBannerAd(
        context: Context,
        adType: BannerAdUnit,
        placement: String,
        size: Pair<BannerSize, BannerSize>,
        callbacks: AdCallbacks,
        triggerSource: String
    ) = loadWithAdMob(context, adType, placement, 0, size, triggerSource, callbacks)

    /**
     * Runs the AdMob load on the main thread, as the SDK requires. The loaded ad is already cached
     * when onLoaded runs; AdMob reports no price at load, so the revenue is 0. Without an ad (the
     * SDK's onAdFailedToLoad) onFailed runs.
     */
    private fun loadWithAdMob(
        context: Context,
        adUnit: FullScreenAdRef,
        placement: String,
        layoutId: Int,
        sizes: Pair<BannerSize, BannerSize>,
        triggerSource: String,
        callbacks: AdCallbacks
    ) {
        // The launch returns before the load has finished, so callers must wait for onLoaded or
        // onFailed and not act on the return of the load method.
        CoroutineScopes.scope.launch {
            val loaded = loader.loadAd(context, adUnit, placement, layoutId, sizes, Optional.empty(), 0.0, triggerSource)
            // A null result takes the same path as false, so it also ends in onFailed.
            if (loaded == true) {
                callbacks.onLoaded(AdRevenue(0.0))
            } else {
                // For example, a failed interstitial at the placement "home" reports "AdMob has no
                // <format> ad for home", where <format> is the unit's format.
                callbacks.onFailed("AdMob has no ${adUnit.format} ad for $placement")
            }
        }
    }
    /**
     * The base initialize runs before any SDK call. AdInitListener receives this manager, so it is
     * told when MobileAds has finished starting.
     */
    override fun initialize(context: Context) {
        super.initialize(context)
        // The new configuration is built from the current one, so only the two tags change and the
        // SDK's other request settings are kept.
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE).build()
        )
        MobileAds.initialize(context, AdInitListener(this))
    }

    abstract fun createAdRequest(adRequestType: Double): AdRequest
    abstract fun createAdSize(
        context: Context,
        networkConfig: Holder,
        collapsiblePlacement: Optional<AdPlaceholder>
    ): AdSize

    /**
     * Showing is silently skipped when no rewarded ad is cached for the placement or another ad is
     * showing. The BooleanRef starts false and is handed both to the content callback, which
     * reports its value on close, and to the listener passed to show.
     */
    override fun showRewardedAd(activity: Activity, adType: RewardedAdUnit, placement: String, triggerSource: String) {
        val s = cache.getRewardedState(placement)
        val ad = s.instance as RewardedAd?
        if (!showing && ad != null) {
            val callbacks = (registry as AdStateRegistry).getRewardedCallback(placement)
            val rewardHolder: BooleanRef = BooleanRef()
            // If the SDK gives no loaded adapter info, the name is empty, and that empty name is
            // what click reports carry.
            val adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            // The callbacks are attached before show so that the shown and dismissed events of
            // this display reach them.
            ad.setFullScreenContentCallback(
                RewardedAdCallback(
                    this,
                    adSourceName,
                    ad,
                    s,
                    callbacks,
                    adType,
                    rewardHolder,
                    triggerSource,
                    placement
                )
            )
            // The paid-event listener is set before show, so any paid event during this display
            // uses this ad's AdState.
            ad.setOnPaidEventListener(
                p9_2(
                    this,
                    adSourceName,
                    adType,
                    s,
                    5
                )
            )
            ad.show(activity, kf.f_2(11, rewardHolder, callbacks))
        }
    }

    /**
     * This follows the same path as the rewarded show, with two differences: it uses the standard
     * full-screen callback from the registry, and show takes no reward listener.
     */
    override fun showInterstitialAd(
        activity: Activity,
        adType: InterstitialAdUnit,
        placement: String,
        triggerSource: String
    ) {
        val s = cache.getInterstitialState(placement)
        val ad = s.instance as InterstitialAd?
        if (!showing && ad != null) {
            val callbacks = (registry as AdStateRegistry).getStandardFullscreenCallback(placement)
            val adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            ad.setFullScreenContentCallback(
                FullScreenAdCallback(
                    this,
                    adSourceName,
                    ad,
                    s,
                    callbacks,
                    adType,
                    triggerSource,
                    placement,
                    1
                )
            )
            ad.setOnPaidEventListener(
                p9_2(
                    this,
                    adSourceName,
                    adType,
                    s,
                    6
                )
            )
            ad.show(activity)
        }
    }

    /**
     * App-open ads follow the interstitial path, reading their state through the app-open getter
     * of the cache.
     */
    override fun showAppOpenAd(activity: Activity, adType: AppOpenConfig, placement: String, triggerSource: String) {
        val s = cache.getAppOpenState(placement)
        val ad = s.instance as AppOpenAd?
        if (!showing && ad != null) {
            val callbacks = (registry as AdStateRegistry).getStandardFullscreenCallback(placement)
            val adSourceName = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName ?: ""
            ad.setFullScreenContentCallback(
                FullScreenAdCallback(
                    this,
                    adSourceName,
                    ad,
                    s,
                    callbacks,
                    adType,
                    triggerSource,
                    placement,
                    0
                )
            )
            ad.setOnPaidEventListener(
                p9_2(
                    this,
                    adSourceName,
                    adType,
                    s,
                    4
                )
            )
            ad.show(activity)
        }
    }

    override fun clear() {

    }

    companion object {
        /** The sizes passed with the loads of formats that are not banners. */
        private val NO_BANNER_SIZES = Pair<BannerSize, BannerSize>(StandardSize, StandardSize)

        /**
         * LeaderSize maps to LARGE_BANNER and MrecSize to MEDIUM_RECTANGLE. Any other size,
         * including StandardSize, falls through to the plain BANNER.
         */
        fun toAdSize(fallbackSize: BannerSize): AdSize {
            if (fallbackSize == LeaderSize) return AdSize.LARGE_BANNER
            if (fallbackSize == MrecSize) return AdSize.MEDIUM_RECTANGLE
            return AdSize.BANNER
        }
    }
}
