package loading

import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.FullScreenAdRef
import adunits.InterstitialAdUnit
import adunits.NativeAdUnit
import adunits.RewardedAdUnit

/** Makes the ad unit of a config entry: its unit id and its ad_type ("interstitial", ...). */
class AdRefFactory {
    fun create(adUnitId: String, adType: String): FullScreenAdRef = when (adType) {
        "app_open" -> AppOpenConfig(adUnitId)
        "interstitial" -> InterstitialAdUnit(adUnitId)
        "rewarded" -> RewardedAdUnit(adUnitId)
        "native" -> NativeAdUnit(adUnitId)
        else -> BannerAdUnit(adUnitId)
    }

    /** Same as [create]. */
    fun getAd(adUnitId: String, adType: String): FullScreenAdRef = create(adUnitId, adType)
}
