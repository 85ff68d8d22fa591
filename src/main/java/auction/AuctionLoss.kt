package auction

/** Why a bid lost its auction: the auction's loss reasons, each with its OpenRTB code. */
typealias AuctionLoss = outcome.LossReason
