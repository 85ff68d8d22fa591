package config

/** A placement's bidding config, as the sequential waterfall and the bid collection read it. */
typealias AuctionConfig = app.bidding.BiddingConfig
