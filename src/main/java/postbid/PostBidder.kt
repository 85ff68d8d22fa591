package postbid

import android.content.Context
import ads.scar.MediatedScarAdapter
import auction.AuctionStrategy
import bidding.RealTimeBidder
import com.unity3d.scar.adapter.common.i_2
import java.util.Optional
import loadresult.LoadFailure
import loadresult.LoadSuccess
import logging.Logger2
import setup.AuctionRequest
import setup.RemoteConfigHolder

/**
 * Post-bidding: after real-time bidding, the placement's post_bidding bidders are tried one after
 * another, and the first ad priced at or above the floor wins; then the placement's waterfalls.
 * [mode] and [kind] are kept for the callers.
 */
class PostBidder(val mode: Byte, val kind: Int) {

    /**
     * LoadSuccess with the first ad that beats [priceFloor], else LoadFailure. [container] is the
     * display ad's placeholder, when there is one.
     */
    suspend fun loadWithPriceFloor(
        context: Context,
        request: AuctionRequest,
        placement: String,
        container: Optional<*>,
        priceFloor: Double,
        instanceId: String?
    ): i_2 {
        val config = RemoteConfigHolder.getInstance().getConfig(placement)
            ?: return LoadFailure("No config for placement: $placement")
        for (bidder in config.postBidding) {
            val bid = RealTimeBidder.loadBid(context, bidder, config, placement, instanceId ?: request.placement) ?: continue
            if (bid.response.priceFloor >= priceFloor) {
                return LoadSuccess(bid)
            }
            Logger2.d("📣 Post bid ${bid.response.priceFloor} from ${bidder.name} is below the floor $priceFloor")
        }
        // Then the placement's waterfalls, one after another or all at once as its
        // waterfall_loading_mode says; a loaded waterfall ad wins like a post bid.
        if (config.waterfalls.isNotEmpty()) {
            val waterfall = AuctionStrategy.of(config.waterfallLoadingMode)
                .runWaterfallAuction(context, config, placement, container, priceFloor, instanceId ?: request.placement)
            if (waterfall is MediatedScarAdapter) return LoadSuccess(waterfall)
        }
        return LoadFailure("No post bid for placement: $placement")
    }
}
