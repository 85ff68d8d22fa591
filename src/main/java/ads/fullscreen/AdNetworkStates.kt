package ads.fullscreen

import ads.AdManager
import ads.refresh.AdStateRegistry
import ads.refresh.DisplayAd
import ads.refresh.DisplayListener
import adunits.FullScreenAdRef
import analytics.AnalyticsManager
import app.ads.AdCache
import app.ads.AdState
import app.ads.BaseAdManager

/*
 * The names the ad sources read a network manager's state under, each forwarding to the member of
 * the settled ad-manager contract.
 */

/** The network a manager loads from (its getNetwork()). */
fun AdManager.network(): AdNetwork = (this as BaseAdManager).getNetwork()

/** Same as [network]. */
fun AdManager.current(): AdNetwork = network()

/** Same as [network]. */
fun AdManager.currentState(): AdNetwork = network()

/** The platform name reported to analytics. */
internal val AdNetwork.id: String get() = networkName

/** The type key a manager caches an ad unit's ads under ("app_open", "banner", ...). */
internal val FullScreenAdRef.name: String get() = format

/** The manager's per-format ad cache. */
internal val BaseAdManager.adStates: AdCache get() = cache

/** The same cache, which also reloads stale ads. */
internal val BaseAdManager.preloader: AdCache get() = cache

internal val BaseAdManager.analytics: AnalyticsManager get() = analyticsManager

internal val BaseAdManager.refreshRegistry: AdStateRegistry get() = registry

/** The cached ad of [type] for [placement]; an empty AdState when none is cached. */
internal fun AdCache.getOrCreate(placement: String, type: String): AdState = when (type) {
    "app_open" -> getAppOpenAd(placement)
    "interstitial" -> getInterstitialAd(placement)
    "rewarded" -> getRewardedAd(placement)
    else -> getBannerAd(placement)
}

/** Drops the stale ad of [type] cached for [placement] and loads the placement again. */
internal fun AdCache.invalidate(type: String, placement: String) {
    val ads = when (type) {
        "app_open" -> appOpenAds
        "interstitial" -> interstitialAds
        "rewarded" -> rewardedAds
        else -> bannerAds
    }
    @Suppress("UNCHECKED_CAST")
    (ads as? MutableMap<String, AdState>)?.remove(placement)
    preload(type, placement)
}

/** The display ad (banner or native) cached for [placement]. */
internal fun AdCache.slotFor(placement: String): AdState = getBannerAd(placement)

internal val AdState.loadedAt: Long get() = lastLoadTime

/** Each placement's placeholder binder, as a display listener. */
internal val AdStateRegistry.listeners: Map<String, DisplayListener>
    get() = bindCallbacks.mapValues { (_, binder) ->
        object : DisplayListener {
            override fun onDisplayAd(ad: DisplayAd) = binder.bindAd(ad)
        }
    }

internal fun DisplayListener.onDisplay(ad: DisplayAd) = onDisplayAd(ad)
