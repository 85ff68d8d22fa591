package app.ads

import ads.refresh.AdRegistryProvider
import ads.refresh.AdStateRegistry
import adunit.AppOpenConfig
import adunit.BannerAdUnit
import adunit.InterstitialAdUnit
import adunit.NativeAdUnit
import adunit.RewardedAdUnit
import analytics.AnalyticsManager
import android.content.Context
import app.tasks.AdCallbacks
import adtypes.AdTypeDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import listener.BaseAdListener
import ads.fullscreen.AdNetwork
import app.util.MultiTaskHandler
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base implementation of AdManager with shared logic for all ad types.
 * Subclasses implement the abstract load methods.
 */
abstract class BaseAdManager : AdManager {

    val activeJobs:MultiTaskHandler
    val adCache:AdCache
    val stateRegistry:AdRegistryProvider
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
        activeJobs = MultiTaskHandler(24)
         stateRegistry = AdStateRegistry.getInstance()
         // Mode 1 gives this manager the per-type ad maps, not the auction dependencies.
         adCache = AdCache(1)
         adUnitProvider = AdUnitProvider.lock.getSingleton()
         adCallback = AdTypeDelegate(adCache)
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
        val adapterNetwork = createAdNetwork()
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
        adSize: qp.k,
        callback: AdCallbacks,
        fbAdKey: String
    )

    abstract fun loadAppOpenAd(
        context: Context,
        placementId: AppOpenConfig,
        instanceId: String,
        callback: AdCallbacks
    )

}
