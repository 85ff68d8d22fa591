package app.tasks

import adrevenue.AdRevenue
import adunits.BannerSize
import adunits.FullScreenAdRef
import adunits.bannerSizeOf
import app.bidding.BidderConfig
import app.bidding.BiddingConfig
import logging.Logger2

/*
 * The names the sequential waterfall and the bid collection read the configs, ad units and bids
 * under, each forwarding to the settled member.
 */

/** The config's waterfall entries, in priority order. */
internal fun BiddingConfig.waterfall(): List<BidderConfig> = waterfalls

/** The layout of the placement's display format. */
internal val BiddingConfig.format: String get() = layout

/** The placement's banner size. */
internal val BiddingConfig.extras: BannerSize get() = bannerSizeOf(adSize)

/** The network an entry loads from. */
internal val BidderConfig.network: String get() = name

/** The entry's own banner size. */
internal val BidderConfig.extras: BannerSize get() = bannerSizeOf(adSize)

/** The factor the entry scales the price floor by. */
internal val BidderConfig.floorMultiplier: Double get() = priceFloorFactor

/** A bid's price: the loaded ad's revenue. */
internal val AdRevenue.price: Double get() = revenue

internal val FullScreenAdRef.adFormat: String get() = format

/** Logs an error without a cause. */
internal fun Logger2.e(message: String) = error(message)
