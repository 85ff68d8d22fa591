package app.bidding

/** A placement's bidding config, as the waterfall auctions read it (waterfalls, layout, sizes). */
typealias AuctionConfig = BiddingConfig
