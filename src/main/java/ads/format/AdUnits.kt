package ads.format

/* This package's spellings of the ad-unit types: a banner slot is the banner ad unit. */

typealias FullScreenAdRef = adunits.FullScreenAdRef
typealias BannerSlot = adunits.BannerAdUnit
