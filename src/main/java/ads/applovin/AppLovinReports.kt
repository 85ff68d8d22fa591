package ads.applovin

import adunits.FullScreenAdRef
import ads.fullscreen.AdNetwork
import app.ads.AdCache
import app.util.MultiTaskHandler

/*
 * The AppLovin listeners call the ad analytics reporter and the ad cache with their own argument
 * names. These forward each such call, unchanged, to the member of the settled contract.
 */

/** The platform name reported for a network; the listeners call it label. */
internal val AdNetwork.label: String get() = networkName

internal fun MultiTaskHandler.reportAdLoaded(adNetwork: String, ad: FullScreenAdRef) =
    reportAdLoaded(adNetwork, ad)

internal fun MultiTaskHandler.reportAdFailedToLoad(adNetwork: String, ad: FullScreenAdRef, errorCode: Int, errorMessage: String) =
    reportAdFailedToLoad(adNetwork, ad, errorCode, errorMessage)

internal fun MultiTaskHandler.reportAdFailedToShow(adNetwork: String, ad: FullScreenAdRef, errorCode: Int, errorMessage: String) =
    reportAdFailedToShow(adNetwork, ad, errorCode, errorMessage)

internal fun MultiTaskHandler.reportAdShown(adNetwork: String, placementId: String, ad: FullScreenAdRef) =
    reportAdShown(adNetwork, placementId, ad)

internal fun MultiTaskHandler.reportAdDismissed(adNetwork: String, ad: FullScreenAdRef) =
    reportAdDismissed(adNetwork, ad)

/** cpmUsd is the ad's revenue per thousand impressions. */
internal fun MultiTaskHandler.reportAdClick(adNetwork: String, networkName: String, adUnitId: String, cpmUsd: Double) =
    reportAdClick(adNetwork, networkName, adUnitId, cpmUsd)

internal fun AdCache.saveAppOpenAd(placementKey: String, ad: Any, adId: String, cpmOverride: Double) =
    saveAppOpenAd(placementKey, ad, adId, cpmOverride)

internal fun AdCache.saveInterstitialAd(placementKey: String, ad: Any, adId: String, cpmOverride: Double) =
    saveInterstitialAd(placementKey, ad, adId, cpmOverride)

internal fun AdCache.saveRewardedAd(adUnitId: String, ad: Any, token: String, cpm: Double) =
    saveRewardedAd(adUnitId, ad, token, cpm)

internal fun AdCache.saveBannerAd(adUnitId: String, ad: ads.refresh.DisplayAd?, token: String, cpm: Double) =
    saveBannerAd(adUnitId, ad, token, cpm)
