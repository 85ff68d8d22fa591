package app.auction

import app.bidding.BidderConfig
import app.bidding.BiddingConfig
import logging.Logger2

/* The names the parallel waterfall reads the config and the logger under. */

/** The config's waterfall entries, in priority order. */
internal val BiddingConfig.configs: List<BidderConfig> get() = waterfalls

/** The layout of the placement's display format. */
internal val BiddingConfig.adFormat: String get() = layout

/** The placement's banner size ("small", "mrec", ...). */
internal val BiddingConfig.options: String get() = adSize

/** The logger itself, as the waterfall writes to it. */
internal val Logger2.writer: Logger2 get() = this
