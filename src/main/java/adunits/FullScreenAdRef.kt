package adunits

import java.util.UUID

/**
 * One ad unit of a network: its unit id, the format key used for caching and analytics
 * ("app_open", "banner", "interstitial", "native", "rewarded") and the unit's display name.
 * [instanceId] tells this ad-unit object's load and show events apart in analytics. Sealed, so a
 * `when` over the formats is exhaustive.
 */
sealed class FullScreenAdRef(val adUnitId: String, val format: String, val unitName: String) {
    /** The network managers read the format under this name. */
    val type: String get() = format

    val instanceId: String = UUID.randomUUID().toString()

    override fun toString(): String = "$unitName($adUnitId)"
}

class AppOpenConfig(adUnitId: String, format: String = "app_open", unitName: String = "App open") :
    FullScreenAdRef(adUnitId, format, unitName)

class BannerAdUnit(adUnitId: String, format: String = "banner", unitName: String = "Banner") :
    FullScreenAdRef(adUnitId, format, unitName)

class InterstitialAdUnit(adUnitId: String, format: String = "interstitial", unitName: String = "Interstitial") :
    FullScreenAdRef(adUnitId, format, unitName)

class NativeAdUnit(adUnitId: String, format: String = "native", unitName: String = "Native advanced") :
    FullScreenAdRef(adUnitId, format, unitName)

class RewardedAdUnit(adUnitId: String, format: String = "rewarded", unitName: String = "Rewarded") :
    FullScreenAdRef(adUnitId, format, unitName)
