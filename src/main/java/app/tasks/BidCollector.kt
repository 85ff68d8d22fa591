/*
 * Requests one bid for a single waterfall entry: it builds a full-screen ad reference from the
 * entry's ad unit and type with the auction's shared loader, waits until the ad manager is ready,
 * then asks the manager for a bid. A non-null bid is wrapped together with the manager and the ad
 * reference, while a missing bid or any ordinary exception yields null and cancellation is
 * rethrown.
 */
package app.tasks

import ads.FullScreenAdRef
import android.content.Context
import bidding.BidResponse
import config.AuctionConfig
import app.bidding.BidderConfig
import formats.AdFormat
import kotlinx.coroutines.CancellationException
import logging.Logger2
import ads.fullscreen.AdNetwork
import ads.fullscreen.FullscreenAdManager

class BidCollector(
  private val waterfall: WaterfallAuction,
  private val bidderConfig: BidderConfig,
  private val adapter: AdNetwork,
  private val adTracker: FullscreenAdManager,
  private val auctionConfig: AuctionConfig,
  private val appContext: Context,
  private val auctionId: String,
  private val placementId: String
) {
  suspend fun collect(): BidResponse? {
    try {
      val adType = waterfall.adLoader.create(bidderConfig.adUnit, bidderConfig.adType) as FullScreenAdRef
      val adTypeName = adType.javaClass.simpleName

      Logger2.d("📣 Requesting bid from ${adapter.name} for ad type: $adTypeName with ad unit: ${adType.adUnitId}")

      adTracker.awaitReady()

      Logger2.d("📣 Waiting for bid from ${adapter.name}")

      // Entry extras and auction-wide extras travel together as one pair, with the entry's extras
      // first.
      val bid = adTracker.requestBid(
        appContext,
        adType,
        auctionId,
        AdFormat.codeOf(auctionConfig.format),
        bidderConfig.extras to auctionConfig.extras,
        placementId
      )

      return if (bid != null) {
        Logger2.d("📣 ✅ Received valid bid from ${adapter.name} for ad type $adTypeName: $${bid.price}")
        BidResponse(adTracker, bid, adType)
      } else {
        Logger2.d("📣 ❌ No bid received from ${adapter.name} for ad type $adTypeName")
        null
      }
    } catch (e: CancellationException) {
      Logger2.d("📣 Bid collection from ${adapter.name} was cancelled")
      // Rethrown so the caller's coroutine cancellation keeps propagating instead of turning into
      // a null bid.
      throw e
    } catch (e: Exception) {
      Logger2.e(e, "📣 ❌ Exception while getting bid from ${adapter.name}")
      // Any other failure is treated like an empty bid, so the caller can carry on with other
      // entries.
      return null
    }
  }
}
