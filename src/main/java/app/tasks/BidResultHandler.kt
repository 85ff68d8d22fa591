/*
 * Works as a one-argument callback: depending on kind, it casts the result to an AdRevenue or to
 * an error String, logs it with the ad's format, and passes the continuation plus the bid or null
 * to gq.a_2.F.
 */
package app.tasks

import ads.FullScreenAdRef
import bidding.AdRevenue
import kotlinx.coroutines.CancellableContinuation
import logging.Logger2

// kind 0 handles a loaded bid, any other kind handles a load error message.
class BidResultHandler(
  private val adRequest: FullScreenAdRef,
  private val continuation: CancellableContinuation<AdRevenue?>,
  private val kind: Int
) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (kind) {
      0 -> {
        val bid = result as AdRevenue
        // Scales the price by 1000 for the log only, so a price of 0.002 logs as 2.0.
        val priceInCents = bid.price * 1000
        Logger2.d("${adRequest.adFormat} ad bid loaded with bid: $priceInCents")
        gq.a_2.F(continuation, bid)
      }
      else -> {
        val errorMessage = result as String
        Logger2.e("Failed to load ${adRequest.adFormat} ad bid: $errorMessage")
        gq.a_2.F(continuation, null)
      }
    }
  }
}
