/*
 * Sends auction win and loss notices by calling the notice URLs through BidApi. Any failure is
 * logged with the network's name and is never thrown to the caller.
 */
package bidder

import app.tasks.BaseNotifier
import auction.AuctionLoss
import logging.Logger2

class BidNotifier : BaseNotifier(OmgBidder.factory.getInstance()) {

    private val api = BidderFactory.createApi()

    suspend fun notifyLoss(url: String, error: AuctionLoss) {

        // Every ${AUCTION_LOSS} macro is filled with the loss code, so a code of 102 puts 102 in
        // its place. Every minimum-bid macro is then removed.
        val noticeUrl2 = url.replace("\${AUCTION_LOSS}", error.code.toString())

        val noticeUrl3 = noticeUrl2.replace("\${AUCTION_MINIMUM_BID_TO_WIN}", "")

        runCatching {

            api.pingUrl(noticeUrl3)

        }.onFailure {

            Logger2.log("Failed to notify ${adManager.getNetwork().displayName} about a loose: ${it.message}")
        }
    }

    suspend fun notifyWin(url: String) {

        runCatching {

            api.pingUrl(url)

        }.onFailure {

            Logger2.log("Failed to notify ${adManager.getNetwork().displayName} about a win: ${it.message}")
        }
    }
}
