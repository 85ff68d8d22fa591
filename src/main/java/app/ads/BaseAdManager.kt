package app.ads

import ads.AdManager
import ads.refresh.AdStateRegistry
import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.BannerSize
import adunits.InterstitialAdUnit
import adunits.NativeAdUnit
import adunits.RewardedAdUnit
import android.app.Activity
import analytics.AnalyticsManager
import android.content.Context
import app.tasks.AdCallbacks
import adtypes.AdTypeDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import adfactory.BaseAdListener
import ads.fullscreen.AdNetwork
import app.util.MultiTaskHandler
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base implementation of AdManager with shared logic for all ad types.
 * Subclasses implement the abstract load methods.
 */
abstract class BaseAdManager : AdManager {

    /** The ad analytics reporter (report* events of every load and show). */
    val settings: MultiTaskHandler
    val cache: AdCache
    val registry: AdStateRegistry
    val adUnitProvider:AdUnitProvider
    val adCallback : BaseAdListener
    val analyticsManager: AnalyticsManager

    /**
     * Whether this AdManager is already initialized; isInitializing keeps
     * the adapter from being registered more than once.
     */
    val isInitialized = MutableStateFlow(false)
    val isInitializing = AtomicBoolean(false)


     init {
        settings = MultiTaskHandler(24)
         registry = AdStateRegistry.getInstance()
         // Mode 1 gives this manager the per-type ad maps, not the auction dependencies.
         cache = AdCache(1)
         adUnitProvider = AdUnitProvider.lock.singleton
         adCallback = AdTypeDelegate(cache)
         // Double-checked lazy creation of the shared AnalyticsManager. The re-read under the lock
         // keeps two threads from each creating one.
         var analytics = AnalyticsManager.instance
         if (analytics == null) {
             synchronized(AnalyticsManager.lock) {
                 analytics = AnalyticsManager.instance
                 if (analytics == null) {
                     analytics = AnalyticsManager()
                     AnalyticsManager.instance = analytics
                 }
             }
         }
         // Not null here, because it was either read or created above.
         analyticsManager = analytics!!
    }


    /**
     * Initialize the adapter if needed.
     */
    override fun initialize(context: Context) {
        // Once isInitializing is set below, every later call returns here.
        if (isInitialized.value || isInitializing.get()) return

        isInitializing.set(true)
        // The cast needs adUnitProvider built in a mode other than 1. Registering the same network
        // again replaces its adapter.
        val adapterNetwork = getNetwork()
        (adUnitProvider.adapter as LinkedHashMap<AdNetwork, Any?>)[adapterNetwork] = adapterNetwork.adapterFactory.invoke()
    }

    abstract fun loadInterstitialAd(
        context: Context, placementId:InterstitialAdUnit, instanceId: String,   callback: AdCallbacks)

    abstract fun loadNativeAd(
        placementId: NativeAdUnit,
        instanceId: String,
        count: Int,
        callback: AdCallbacks,
        root: String
    )

    abstract fun loadRewardedAd(
        context: Context,
        placementId: RewardedAdUnit,
        instanceId: String,
        callback: AdCallbacks
    )


    abstract fun loadBannerAd(
        context: Context,
        placementId: BannerAdUnit,
        instanceId: String,
        adSize: Pair<BannerSize, BannerSize>,
        callback: AdCallbacks,
        fbAdKey: String
    )

    abstract fun loadAppOpenAd(
        context: Context,
        placementId: AppOpenConfig,
        instanceId: String,
        callback: AdCallbacks
    )

    /** The network this manager loads from. */
    abstract fun getNetwork(): AdNetwork

    /** Tells the network's SDK that the user consented to personalised ads. */
    abstract fun setUserConsent()

    /** Releases what the manager holds; nothing by default. */
    open fun clear() {}

    abstract fun showAppOpenAd(activity: Activity, adType: AppOpenConfig, placement: String, triggerSource: String)

    abstract fun showInterstitialAd(activity: Activity, adType: InterstitialAdUnit, placement: String, triggerSource: String)

    abstract fun showRewardedAd(activity: Activity, adType: RewardedAdUnit, placement: String, triggerSource: String)

}
