package notifier

import outcome.LossReason

/** A bid source that wants to hear whether its bid won or lost. */
interface NotifyingBidSource {
    fun notifyWin(winNotice: String?)

    fun notifyLoss(lossNotice: String?, reason: LossReason)
}
