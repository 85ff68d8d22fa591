/*
 * Runs a sequential waterfall in which the config's entries are tried in order and the first
 * successful load ends the auction. Entries with no registered waterfall adapter or with an empty
 * ad unit are skipped. Each attempt waits for the adapter to be ready, then loads with the base
 * floor scaled by that entry's multiplier. A load error just fails that entry, cancellation aborts
 * the whole loop, and running out of entries returns NoFill.
 */
package app.tasks

import ads.FullScreenAdRef
import android.content.Context
import auction.AuctionStrategy
import config.AuctionConfig
import formats.AdFormat
import kotlinx.coroutines.CancellationException
import loading.AdRefFactory
import logging.Logger2
import mediation.WaterfallAdapter
import ads.fullscreen.AdNetwork
import registry.AdapterRegistry
import results.AdLoaded
import results.NoFill
import java.util.Optional

class WaterfallAuction : AuctionStrategy {
  val adapterRegistry = AdapterRegistry.getInstance()
  /**
   * Public because BidCollector also builds its ad references through this same factory.
   */
  val adLoader = AdRefFactory()

  override suspend fun runWaterfallAuction(
    context: Context,
    auctionConfig: AuctionConfig,
    positionId: String,
    segment: Optional<*>,
    floor: Double,
    adUnit: String
  ): Any {
    Logger2.d("📣 Starting sequential waterfall auction")
    val waterfallOrder = auctionConfig.waterfall()

    for (bidderConfig in waterfallOrder) {
      val netType = bidderConfig.network
      val adUnitId = bidderConfig.adUnit
      val network = AdNetwork.fromName(netType)
      // The safe cast also skips adapters that are registered but are not WaterfallAdapter
      // instances.
      val adapter = adapterRegistry.adapters[network] as? WaterfallAdapter ?: run {
        Logger2.d("📣 No adapter found for waterfall: $netType")
        continue
      }

      if (adUnitId.isEmpty()) {
        Logger2.d("📣 ❌ Empty ad unit ID for waterfall: $netType")
        continue
      }

      Logger2.d("📣 Trying ${network.name} with price floor: $floor, adUnit: $adUnitId")

      val ad = adLoader.create(
        adUnitId,
        bidderConfig.adType
      ) as FullScreenAdRef

      val loaded = try {
        adapter.awaitReady()
        // The effective floor is floor times floorMultiplier, so a floor of 2.0 with a multiplier
        // of 0.5 loads at 1.0.
        adapter.loadAd(
          context,
          ad,
          positionId,
          AdFormat.codeOf(auctionConfig.format),
          bidderConfig.extras to auctionConfig.extras,
          segment,
          floor * bidderConfig.floorMultiplier,
          adUnit
        )
      } catch (e: CancellationException) {
        Logger2.d("📣 Waterfall $netType was cancelled")
        throw e
      } catch (e: Exception) {
        Logger2.e(e, "📣 ❌ Error loading ad for waterfall: $netType")
        // False sends the loop on to the next entry instead of failing the auction.
        false
      }

      if (loaded) {
        // The log shows the unscaled base floor, not the multiplied one passed to loadAd.
        Logger2.d("📣 ✅ ${network.name} waterfall ad loaded successfully with $floor price floor")
        return AdLoaded(adapter, ad)
      }

      Logger2.d("📣 ❌ ${network.name} waterfall failed to load ad with $floor price floor")
    }

    return NoFill()
  }
}
