package network

import app.ads.BaseAdManager
import app.coroutines.CoroutineScopes
import bidder.BidNotifier
import kotlinx.coroutines.launch
import notifier.NotifyingBidSource
import outcome.LossReason

/**
 * The source of a bid that one network's manager loaded. A bid with notice URLs (the OpenRTB
 * bidder's) hears whether it won or lost: BidNotifier calls the URL; a bid without one hears nothing.
 */
class NetworkBidSource(val adManager: BaseAdManager) : NotifyingBidSource {
    override fun notifyWin(winNotice: String?) {
        winNotice ?: return
        CoroutineScopes.scope.launch { BidNotifier().notifyWin(winNotice) }
    }

    override fun notifyLoss(lossNotice: String?, reason: LossReason) {
        lossNotice ?: return
        CoroutineScopes.scope.launch { BidNotifier().notifyLoss(lossNotice, reason) }
    }
}
