package adunit

/*
 * This package's spellings of the ad-unit types, as the AdMob listeners import them: the settled
 * types of package adunits (AdUnitConfig and AdPlacement are the sealed base).
 */

typealias AdUnitConfig = adunits.FullScreenAdRef
typealias AdPlacement = adunits.FullScreenAdRef
typealias AppOpenConfig = adunits.AppOpenConfig
typealias BannerAdUnit = adunits.BannerAdUnit
typealias InterstitialAdUnit = adunits.InterstitialAdUnit
typealias NativeAdUnit = adunits.NativeAdUnit
typealias RewardedAdUnit = adunits.RewardedAdUnit
