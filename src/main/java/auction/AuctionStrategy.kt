package auction

import android.content.Context
import app.auction.ParallelWaterfallAuction
import app.bidding.WaterfallLoadingMode
import app.tasks.WaterfallAuction
import config.AuctionConfig
import di.ServiceContainer
import java.util.Optional
import kotlinx.coroutines.coroutineScope

/**
 * How a placement's waterfalls are run. The result is a loaded ad to show (an AdLoaded, which is a
 * MediatedScarAdapter) or NoFill.
 */
interface AuctionStrategy {
    /**
     * Runs [auctionConfig]'s waterfalls for the placement [positionId] at [floor]; [segment] is the
     * display ad's Optional placeholder and [adUnit] the request's instance id.
     */
    suspend fun runWaterfallAuction(
        context: Context,
        auctionConfig: AuctionConfig,
        positionId: String,
        segment: Optional<*>,
        floor: Double,
        adUnit: String
    ): Any

    companion object {
        /** The strategy of [mode] (the config's waterfall_loading_mode). */
        @JvmStatic
        fun of(mode: WaterfallLoadingMode): AuctionStrategy = when (mode) {
            WaterfallLoadingMode.SEQUENTIAL -> WaterfallAuction()
            WaterfallLoadingMode.PARALLEL -> ParallelStrategy
        }
    }
}

/** Every waterfall at once; the first in config order that loads wins (ParallelWaterfallAuction). */
private object ParallelStrategy : AuctionStrategy {
    override suspend fun runWaterfallAuction(
        context: Context,
        auctionConfig: AuctionConfig,
        positionId: String,
        segment: Optional<*>,
        floor: Double,
        adUnit: String
    ): Any = with(
        ParallelWaterfallAuction(auctionConfig, ServiceContainer.getInstance(), floor, context, positionId, segment, adUnit)
    ) {
        coroutineScope { auction() }
    }
}
