package ok

/* This package's spellings of the ad-unit types and banner sizes: the settled ones of adunits. */

typealias AppOpenConfig = adunits.AppOpenConfig
typealias InterstitialAdUnit = adunits.InterstitialAdUnit
typealias RewardedAdUnit = adunits.RewardedAdUnit
typealias BannerSize = adunits.BannerSize
typealias LeaderSize = adunits.LeaderSize
typealias MrecSize = adunits.MrecSize
