/*
 * Turns a unit ID into an ad-unit description for each BaseAdListener callback: every create
 * method casts data to a String, logs the ID at debug level, and returns a new object of the
 * matching unit type carrying that ID plus a fixed key and display label.
 */
package adtypes

import adfactory.BaseAdListener
import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.InterstitialAdUnit
import adunits.NativeAdUnit
import adunits.RewardedAdUnit
import logging.Logger2

class AdTypeFactory : BaseAdListener() {
    override fun createAppOpen(data: Any): Any {
        // A non-String argument throws ClassCastException here, before anything is logged or
        // built.
        val unitId = data as String
        Logger2.log.debug("Created AppOpen ad type with unit ID: $unitId")
        return AppOpenConfig(unitId, "app_open", "App open")
    }

    override fun createBanner(data: Any): Any {
        val unitId = data as String
        Logger2.log.debug("Created Banner ad type with unit ID: $unitId")
        return BannerAdUnit(unitId, "banner", "Banner")
    }

    override fun createInterstitial(data: Any): Any {
        val unitId = data as String
        Logger2.log.debug("Created Interstitial ad type with unit ID: $unitId")
        return InterstitialAdUnit(unitId, "interstitial", "Interstitial")
    }

    override fun createNative(data: Any): Any {
        val unitId = data as String
        Logger2.log.debug("Created Native ad type with unit ID: $unitId")
        return NativeAdUnit(unitId, "native", "Native advanced")
    }

    override fun createRewarded(data: Any): Any {
        val unitId = data as String
        Logger2.log.debug("Created Rewarded ad type with unit ID: $unitId")
        return RewardedAdUnit(unitId, "rewarded", "Rewarded")
    }
}
