package bidding

import ads.fullscreen.AdNetwork
import ads.refresh.AdStateRegistry
import ads.refresh.DisplayAd
import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.FullScreenAdRef
import adunits.InterstitialAdUnit
import adunits.NativeAdUnit
import adunits.RewardedAdUnit
import adunits.bannerSizeOf
import adrevenue.AdRevenue
import android.content.Context
import app.ads.AdUnitProvider
import app.ads.BaseAdManager
import app.bidding.BidderConfig
import app.bidding.BiddingConfig
import app.tasks.AdCallbacks
import appstate.CurrentActivityHolder
import formats.FormatIndex
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import network.NetworkBidSource
import setup.AuctionRequest
import setup.RemoteConfigHolder

/**
 * Real-time bidding for a placement: every bidder of the placement's config whose network is
 * initialized is asked for an ad at once, through that network's manager; the ads that loaded
 * come back as bids. [kind] is kept for the callers.
 */
class RealTimeBidder(val kind: Int) {

    /** The loaded bids for [placement]; empty when no network had an ad (or none is set up). */
    suspend fun runWaterfallAuction(
        request: AuctionRequest,
        context: Context,
        placement: String,
        instanceId: String?
    ): List<Bid> {
        val config = RemoteConfigHolder.getInstance().getConfig(placement) ?: return emptyList()
        return coroutineScope {
            config.bidders.map { bidder ->
                async { loadBid(context, bidder, config, placement, instanceId ?: request.placement) }
            }.awaitAll().filterNotNull()
        }
    }

    companion object {
        /**
         * Asks [bidder]'s network for one ad of its type for [placement]. Null when the network is
         * unknown, not initialized (it registers its adapter on initialization), or has no fill.
         */
        suspend fun loadBid(
            context: Context,
            bidder: BidderConfig,
            config: BiddingConfig,
            placement: String,
            triggerSource: String
        ): Bid? {
            val network = AdNetwork.entries.firstOrNull {
                it.networkName.equals(bidder.name, true) || it.name.equals(bidder.name, true)
            } ?: return null
            @Suppress("UNCHECKED_CAST")
            val adapters = AdUnitProvider.lock.singleton.adapter as Map<AdNetwork, Any?>
            val manager = adapters[network] as? BaseAdManager
            if (manager == null) {
                Logger2.d("📣 ${network.networkName} is not initialized, skipping bidder for $placement")
                return null
            }
            val adUnit: FullScreenAdRef = when (bidder.adType) {
                "app_open" -> AppOpenConfig(bidder.adUnit)
                "interstitial" -> InterstitialAdUnit(bidder.adUnit)
                "rewarded" -> RewardedAdUnit(bidder.adUnit)
                "native" -> NativeAdUnit(bidder.adUnit)
                else -> BannerAdUnit(bidder.adUnit)
            }
            val state = AdStateRegistry.getInstance().getState(placement).stateName
            manager.settings.reportAdRequest(network.networkName, adUnit, triggerSource, state)
            val revenue = suspendCancellableCoroutine<AdRevenue?> { continuation ->
                val callbacks = AdCallbacks(
                    onLoaded = { if (continuation.isActive) continuation.resume(it) },
                    onFailed = {
                        Logger2.d("📣 ${network.networkName} has no ad for $placement: $it")
                        if (continuation.isActive) continuation.resume(null)
                    }
                )
                when (adUnit) {
                    is AppOpenConfig -> manager.loadAppOpenAd(context, adUnit, placement, callbacks)
                    is InterstitialAdUnit -> manager.loadInterstitialAd(context, adUnit, placement, callbacks)
                    is RewardedAdUnit -> manager.loadRewardedAd(context, adUnit, placement, callbacks)
                    is NativeAdUnit -> manager.loadNativeAd(adUnit, placement, FormatIndex.indexOf(config.layout), callbacks, triggerSource)
                    is BannerAdUnit -> manager.loadBannerAd(
                        context, adUnit, placement,
                        Pair(bannerSizeOf(bidder.adSize), bannerSizeOf(config.adSize)),
                        callbacks, triggerSource
                    )
                }
            } ?: return null
            return Bid(
                NetworkBidSource(manager),
                BidResponse(revenue.revenue * bidder.priceFloorFactor, revenue.winNotice, revenue.lossNotice),
                network,
                adUnit
            )
        }
    }
}

/**
 * A loaded ad of one network, as a bid: [response] carries its price. Showing it ([g]) puts a
 * display ad into the placement's placeholder, or shows a fullscreen ad over the current screen.
 */
class Bid(
    val source: Any,
    val response: BidResponse,
    val network: AdNetwork,
    val adUnit: FullScreenAdRef
) : com.unity3d.scar.adapter.common.i_2(network.networkName, adUnit.format, adUnit.adUnitId, adUnit.instanceId) {

    override fun g(placement: String, triggerSource: String) {
        val manager = (source as NetworkBidSource).adManager
        when (adUnit) {
            is BannerAdUnit, is NativeAdUnit -> {
                val displayAd = manager.cache.getBannerAd(placement).instance as DisplayAd? ?: return
                AdStateRegistry.getInstance().bindCallbacks[placement]?.bindAd(displayAd)
            }
            else -> {
                val activity = CurrentActivityHolder.instance?.currentActivity() ?: return
                when (adUnit) {
                    is AppOpenConfig -> manager.showAppOpenAd(activity, adUnit, placement, triggerSource)
                    is InterstitialAdUnit -> manager.showInterstitialAd(activity, adUnit, placement, triggerSource)
                    is RewardedAdUnit -> manager.showRewardedAd(activity, adUnit, placement, triggerSource)
                    else -> Unit
                }
            }
        }
    }
}

/** A bid's price (compared between bids and used as the post-bidding floor) and its notices. */
class BidResponse(val priceFloor: Double, val winNotice: String?, val lossNotice: String?) {
    /** A bid collected from [source] for [adUnit]: priced at the loaded ad's revenue, no notices. */
    constructor(
        source: ads.fullscreen.FullscreenAdController,
        bid: AdRevenue,
        adUnit: FullScreenAdRef
    ) : this(bid.revenue, null, null)
}
