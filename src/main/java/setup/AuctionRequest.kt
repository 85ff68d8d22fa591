package setup

/** One auction run for [placement]. */
data class AuctionRequest(val placement: String)
