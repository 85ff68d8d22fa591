package bidding

/** The auction-mode ad cache, which runs the header bidding for the display and preload flows. */
typealias BiddingManager = app.ads.AdCache
