package ads.fullscreen

import ads.core.AdNetworkState
import app.ads.AdState
import app.ads.BaseAdManager
import ads.format.BannerSlot
import ads.format.FullScreenAdRef
import ads.refresh.AdStateRegistry
import ads.refresh.DisplayAd
import ads.refresh.EmptyDisplayListener
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityTracker
import app.log.Logger2
import app.util.MultiTaskHandler
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import adrevenue.AdRevenue
import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.BannerSize
import adunits.InterstitialAdUnit
import adunits.NativeAdUnit
import adunits.RewardedAdUnit
import android.content.Context
import app.tasks.AdCallbacks
import app.tasks.BidResultHandler
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class FullscreenAdManager(override val sdkState: AdNetworkState) : FullscreenAdController {

    /**
     * The shared tracker is created at most once. The re-check inside the lock keeps two managers
     * from each creating one.
     */
    val activityProvider: ActivityTracker = ActivityTracker.instance ?: synchronized(ActivityTracker) {
        ActivityTracker.instance ?: ActivityTracker().also { ActivityTracker.instance = it }
    }

    val adTracker = MultiTaskHandler(24)

    val adStore: AdStateRegistry = AdStateRegistry.instance ?: synchronized(AdStateRegistry) {
        AdStateRegistry.instance ?: AdStateRegistry(1).also { AdStateRegistry.instance = it }
    }

    /**
     * Generic method to show fullscreen ads with comprehensive safety checks
     *
     * @param placement The ad placement to show
     * @param triggerSource The source triggering the ad show
     * @param adType The type of the ad to show
     * @return true if showing the ad was started, false otherwise
     */
    fun showAd(placement: String, triggerSource: String, adType: FullScreenAdRef): Boolean {
        val ad = adType.name
        val manager = sdkState as BaseAdManager
        val appState = manager.adStates.getOrCreate(placement, ad) as AdState

        // Check if ad is too old (more than 4 hours)
        val adAgeMs = System.currentTimeMillis() - appState.loadedAt
        // That is 14,400,000 ms. A loadedAt of 0 also exceeds it, so a never-loaded state is
        // invalidated and the method returns false.
        if (adAgeMs > 4 * 60 * 60 * 1000) { // 4 hours in milliseconds
            Logger2.debug("Ad age check failed: ${adAgeMs / 1000}s old (max: 14400s)")
            manager.preloader.invalidate(ad, placement)
        } else {
            // An age between 10 minutes and 4 hours only logs an analytics event; the ad is still
            // shown.
            if (adAgeMs > 10 * 60 * 1000) { // 10 minutes in milliseconds
                manager.analytics.logEvent("ad_shown_after_10_minutes")
            }

            // Only need to check if there's a pending ad
            if (appState.ad != null) {
                if (adType is BannerSlot) {
                    val networkId = sdkState.network().id
                    // The start is reported before the prepared ad is looked up, and the method
                    // returns true even when no ad is prepared.
                    this.adTracker.reportAdStartShow(networkId, adType)

                    val preparedAd = manager.preloader.slotFor(placement).ad as DisplayAd? ?: return true

                    val registry = manager.refreshRegistry as AdStateRegistry
                    // Placements without a registered listener get an EmptyDisplayListener, so the
                    // display call never hits a missing entry.
                    registry.listeners.getOrDefault(placement, EmptyDisplayListener()).onDisplay(preparedAd)
                    return true
                }

                val activity = activityProvider.currentActivity()
                // Fullscreen ads need a live activity with a lifecycle to be shown from
                if (activity is LifecycleOwner && !activity.isFinishing && !activity.isDestroyed) {
                    Logger2.debug("Showing ad from $activity")
                    // Launching in lifecycleScope cancels the show if the activity is destroyed
                    // first. A true result means the show was started, not completed.
                    activity.lifecycleScope.launch {
                        showInActivity(activity, adType, placement, triggerSource)
                    }
                    return true
                }
                Logger2.debug("No valid activity available for fullscreen ad")
                return false
            }
        }
        Logger2.debug("No preloaded ad available for placement $placement")
        return false
    }

    override suspend fun awaitInitialization() {
        val sdkState = sdkState
        if ((sdkState as BaseAdManager).isInitialized.value) {
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        // startTimeMs lives in the companion, so only the first waiter in the process sets it. All
        // managers share one 5000 ms budget: a first call at 1000 ms and a later call at 4000 ms
        // leave 2000 ms.
        startTimeMs.compareAndSet(0L, currentTime)
        val remainingMs =
            SDK_INITIALIZATION_TIMEOUT_MS - (SystemClock.elapsedRealtime() - startTimeMs.get())
        if (remainingMs <= 0L) {
            Logger2.warn("${sdkState.network()} SDK was not initialized and timeout has expired")
            return
        }
        val result = withTimeoutOrNull(remainingMs) {
            sdkState.isInitialized.first { it }
        }
        // A timeout is only logged and the method returns normally, so callers must check
        // isInitialized themselves.
        if (result == null) {
            Logger2.warn(
                "${this.sdkState.network()} SDK was not initialized within ${remainingMs}ms (total timeout 5000ms)"
            )
        }
    }

    /** The placements' load states (the registry reports each load request with its state). */
    val adUnitRegistry: AdStateRegistry get() = adStore

    /**
     * Loads through the network manager's load calls; [container] and [priceFloor] are not used
     * there. True when the ad loaded and was cached.
     */
    override suspend fun loadAd(
        context: Context,
        adUnit: FullScreenAdRef,
        placement: String,
        layoutId: Int,
        sizes: Pair<BannerSize, BannerSize>,
        container: Any?,
        priceFloor: Double,
        triggerSource: String
    ): Boolean = requestBid(context, adUnit, placement, layoutId, sizes, triggerSource) != null

    /**
     * Asks the network manager for one ad of [adUnit]'s format; BidResultHandler resumes with the
     * loaded ad's revenue, or with null on the network's failure.
     */
    override suspend fun requestBid(
        context: Context,
        adUnit: FullScreenAdRef,
        placement: String,
        layoutId: Int,
        sizes: Pair<BannerSize, BannerSize>,
        triggerSource: String
    ): AdRevenue? = suspendCancellableCoroutine { continuation ->
        val manager = sdkState as BaseAdManager
        val callbacks = AdCallbacks(BidResultHandler(adUnit, continuation, 0), BidResultHandler(adUnit, continuation, 1))
        when (adUnit) {
            is AppOpenConfig -> manager.loadAppOpenAd(context, adUnit, placement, callbacks)
            is InterstitialAdUnit -> manager.loadInterstitialAd(context, adUnit, placement, callbacks)
            is RewardedAdUnit -> manager.loadRewardedAd(context, adUnit, placement, callbacks)
            is NativeAdUnit -> manager.loadNativeAd(adUnit, placement, layoutId, callbacks, triggerSource)
            is BannerAdUnit -> manager.loadBannerAd(context, adUnit, placement, sizes, callbacks, triggerSource)
        }
    }

    companion object {
        @JvmField
        val startTimeMs = AtomicLong(0L)

        private const val SDK_INITIALIZATION_TIMEOUT_MS = 5000L
    }

}
