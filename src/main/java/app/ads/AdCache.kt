package app.ads

import ads.refresh.FailedState as AdStateFailed
import ads.refresh.LoadingState as AdStateLoading
import ads.refresh.AdStateRegistry
import ads.refresh.SuccessState as AdStateSuccess
import ads.refresh.AdRequester
import ads.refresh.ObserverRegistry
import ads.refresh.SerializerCache
import ads.refresh.DisplayAd
import android.content.Context
import bidding.RealTimeBidder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import loadresult.LoadFailure
import loadresult.LoadSuccess
import logging.Logger2
import network.NetworkBidSource
import notifier.NotifyingBidSource
import outcome.LossReason
import postbid.PostBidder
import app.coroutines.CoroutineScopes
import setup.AuctionRequest
import setup.RemoteConfigHolder
import jm.AdUtils
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

// Ad cache to store pre-loaded ads with state-based loading mechanism
class AdCache {

    val scope :CoroutineScope

    companion object {

        @Volatile
        var instance: AdCache? = null
        val lock = Any()

        /** The shared cache in auction mode, which the display and preload flows use. */
        @JvmStatic
        @JvmName("obtainInstance") // the instance property's getter already has the JVM name getInstance
        fun getInstance(): AdCache = instance ?: synchronized(lock) {
            instance ?: AdCache(0).also { instance = it }
        }

    }

    // Mode 1 holds the per-type ad caches; any other mode holds the auction
    // dependencies (bidder, state registry, remote config, post-bidder) in the same fields
    constructor(mode: Int){
        // AdState getters and savers work only in mode 1. runAuction and loadAdForPlacement work
        // only in the other mode.
        when (mode) {
            1 -> {
                scope = CoroutineScopes.scope
                appOpenAds = ConcurrentHashMap<String, AdState>()
                interstitialAds = ConcurrentHashMap<String, AdState>()
                rewardedAds = ConcurrentHashMap<String, AdState>()
                bannerAds = ConcurrentHashMap<String, AdState>()
            }
            else -> {
                scope = CoroutineScopes.scope
                appOpenAds = RealTimeBidder(0)
                // Double-checked creation of the shared AdStateRegistry, so all caches in auction
                // mode share one registry.
                var registry = AdStateRegistry.instance
                if (registry == null) {
                    synchronized(AdStateRegistry.lock) {
                        registry = AdStateRegistry.instance
                        if (registry == null) {
                            registry = AdStateRegistry(1)
                            AdStateRegistry.instance = registry
                        }
                    }
                }
                interstitialAds = registry!!
                rewardedAds = RemoteConfigHolder.getInstance()
                bannerAds = PostBidder(0.toByte(), 17)
            }
        }
    }

    // Ad states keyed by placement
    val appOpenAds:Any
    val interstitialAds:Any
    val rewardedAds:Any
    val bannerAds:Any

    /** The placements' configs (Remote Config, then assets); auction mode only. */
    val configProvider: RemoteConfigHolder get() = rewardedAds as RemoteConfigHolder

    /** The placements' states, callbacks and placeholder binders; auction mode only. */
    val callbackRegistry: AdStateRegistry get() = interstitialAds as AdStateRegistry

    /** Asks for a placement's display ad once its auction runs. */
    val bidder: AdRequester by lazy { AdRequester(callbackRegistry) }

    /** Lifecycle observers of the bound display ads. */
    val observerRegistry = ObserverRegistry()

    /** Refresh state of each placement's shown display ad. */
    val refreshStates = SerializerCache(1)


    /**
     * Every normal return sets a final state for placement. This replaces the loading state set by
     * loadAdForPlacement.
     */
    suspend fun runAuction(context: Context,
                           request: AuctionRequest,
                           placement: String,
                           fbAdUnitId: Optional<*>,
                           adTypeFallback: () -> Unit,
                           instanceId: String?) {
        val stateRegistry = interstitialAds as AdStateRegistry
        val postBidder = bannerAds as PostBidder

        // Mixed-type parallel bidding: Try all available bidders and use the best one
        Logger2.d("📣 Starting mixed-type real-time bidding process...")

        val bids =  (appOpenAds as RealTimeBidder).runWaterfallAuction( request , context ,  placement ,  instanceId);

        // With no real-time bids, post-bidding runs at a 0.0 floor. If it fails, the caller's
        // fallback runs before the failed state is stored.
        if (bids.isEmpty()) {
            Logger2.d("📣 All real-time bids failed, trying post-bidding with zero price floor")
            val result = postBidder.loadWithPriceFloor(context, request, placement, fbAdUnitId, 0.0, instanceId)
            val state = if (result is LoadFailure) {
                adTypeFallback.invoke()
                AdStateFailed(placement)
            } else {
                AdStateSuccess(result)
            }
            stateRegistry.setState(placement, state)
            return
        }

            // Find the highest real-time bid
        val bestBid = bids.maxByOrNull { it.response.priceFloor }!!
        val network = (bestBid.source as NetworkBidSource).adManager.getNetwork()
        Logger2.d("📣 ✅ Highest bid: ${bestBid.response.priceFloor} from $network")
        // The post bidder must beat the best real-time price. For example, a best bid of 2.5
        // becomes a floor of 2.5.
        val result = postBidder.loadWithPriceFloor(context, request, placement, fbAdUnitId, bestBid.response.priceFloor, instanceId)
        // If post-bidding does not succeed, the real-time winner gets its win notice and is
        // stored. Otherwise it gets a loss notice and the post-bid result is stored.
        if (result !is LoadSuccess) {
            Logger2.d("📣 Using highest real-time bidder: $network")
            (bestBid.source as? NotifyingBidSource)?.notifyWin(bestBid.response.winNotice)
            stateRegistry.setState(placement, AdStateSuccess(bestBid))
        } else {
            Logger2.d("📣 Using post bidder")
            (bestBid.source as? NotifyingBidSource)?.notifyLoss(bestBid.response.lossNotice, LossReason.LOST_TO_HIGHER_BID)
            stateRegistry.setState(placement, AdStateSuccess(result))
        }
    }


     /**
      * Starts the four per-type loads concurrently in scope and returns at once.
      */
     fun preload(adType: String, placementId: String) {
        scope.launch {

            val adTasks = listOf(
                async { tryLoadInterstitialAd( adType, placementId) },
                async { tryLoadRewardedAd( adType, placementId) },
                async { tryLoadAppOpenAd( adType, placementId) },
                async { tryLoadBannerAd( adType, placementId) }
            )

        }
    }

    /**
     * Each preload acts only for its own format: the shared auction cache loads the placement
     * again, which it skips while the placement is loading or loaded.
     */
    private fun tryLoadInterstitialAd(adType: String, placementId: String) {
        if (adType == "interstitial") getInstance().loadAd(AdUtils.getContext(), placementId, adType = "preload")
    }

    private fun tryLoadRewardedAd(adType: String, placementId: String) {
        if (adType == "rewarded") getInstance().loadAd(AdUtils.getContext(), placementId, adType = "preload")
    }

    private fun tryLoadAppOpenAd(adType: String, placementId: String) {
        if (adType == "app_open") getInstance().loadAd(AdUtils.getContext(), placementId, adType = "preload")
    }

    /** Display ads load again through their own refresh, so a banner is not preloaded here. */
    private fun tryLoadBannerAd(adType: String, placementId: String) {
        if (adType == "banner") Logger2.d("$placementId banner loads again through its refresh")
    }

    /**
     * Loads [placement] by auction; [slotOptions] runs when the auction ends without an ad (the
     * preloader chains its next placement there). [adType] names the caller, as the instance id.
     */
    fun loadAd(context: Context, placement: String, slotOptions: () -> Any? = {}, adType: String) {
        loadAdForPlacement(context, placement, Optional.empty<Any>(), { slotOptions.invoke() }, adType)
    }

    // Get app open ad with state management
     fun getAppOpenAd(placementId: String): AdState {
        // getOrDefault does not insert, so an unknown placement yields an empty AdState with a
        // null instance.
        return (appOpenAds as ConcurrentHashMap<String, AdState>).getOrDefault(placementId, AdState())
    }

    // Get banner ad with state management
     fun getBannerAd(placementId: String): AdState {
        return (bannerAds as ConcurrentHashMap<String, AdState>).getOrDefault(placementId, AdState())
    }

    // Get interstitial ad with state management
     fun getInterstitialAd(placementId: String): AdState {
        return (interstitialAds as ConcurrentHashMap<String, AdState>).getOrDefault(placementId, AdState())
    }

    // Get rewarded ad with state management
     fun getRewardedAd(placementId: String): AdState {
        return (rewardedAds as ConcurrentHashMap<String, AdState>).getOrDefault(placementId, AdState())
    }

    // Save app open ad with state-based management
     fun saveAppOpenAd(placementId: String, ad: Any, instanceId: String, priceFloor: Double) {
        // lastLoadTime is wall-clock milliseconds at save. Saving again replaces the placement's
        // entry.
        val current = System.currentTimeMillis()
        (appOpenAds as ConcurrentHashMap<String, AdState>)[placementId] = AdState(ad, instanceId, current, priceFloor)
    }

    // Save interstitial ad with state-based management
     fun saveInterstitialAd(placementId: String, ad: Any, instanceId: String, priceFloor: Double) {
        val current = System.currentTimeMillis()
        (interstitialAds as ConcurrentHashMap<String, AdState>)[placementId] = AdState(ad, instanceId, current, priceFloor)
    }

    // Save rewarded ad with state-based management
     fun saveRewardedAd(placementId: String, ad: Any, instanceId: String, priceFloor: Double) {
        val current = System.currentTimeMillis()
        (rewardedAds as ConcurrentHashMap<String, AdState>)[placementId] = AdState(ad, instanceId, current, priceFloor)
    }

    // Save banner ad with state-based management
     fun saveBannerAd(placementId: String, ad: DisplayAd?, instanceId: String, priceFloor: Double) {
        val current = System.currentTimeMillis()
        (bannerAds as ConcurrentHashMap<String, AdState>)[placementId] = AdState(ad, instanceId, current, priceFloor)
    }

    // Starts an auction for the placement unless it is already loading or loaded
    fun loadAdForPlacement(
        context: Context,
        placement: String,
        platformAdUnitId: Optional<*> = Optional.empty<Any>(),
        adTypeFallback: () -> Unit = {},
        instanceId: String?
    ) {
        val stateRegistry = interstitialAds as AdStateRegistry
        // Skips the placement while it is loading or after a success.
        if (!stateRegistry.hasLoadingState(placement) && stateRegistry.getState(placement) !is AdStateSuccess) {
            // The loading state is set before launching so that later calls see it and don't start
            // a second auction.
            stateRegistry.setState(placement, AdStateLoading(placement))
            Logger2.d("📣 Starting bidding process for: $placement")
            scope.launch {
                runAuction(context, AuctionRequest(placement), placement, platformAdUnitId, adTypeFallback, instanceId)
            }
            return
        }
        Logger2.d("$placement ad is already loading or ready. Current loading will be skipped.")
    }
}
