package app.ads

import ads.refresh.DisplayAd
import adfactory.BaseAdListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Listener that removes cached ads from AdCache. Banner entries are destroyed
 * before they are removed.
 */
class AdCacheCleaner(
    val cache: AdCache,
    val placement: String
) : BaseAdListener() {
    /**
     * Casts assume the cache was built in mode 1, where these fields are ConcurrentHashMaps.
     * Removing an absent key does nothing.
     */
    override fun clearAppOpenAd(data: String) {
        (cache.appOpenAds as ConcurrentHashMap<String, AdState>).remove(data)
    }

    override fun clearBannerAd(data: String) {
       // The banner is destroyed by looking it up under data, the same key used for the
       // removal.
       cache.apply {
            // Destroy the banner if present
            val state = (bannerAds as ConcurrentHashMap<String, AdState>)[data]
            (state?.instance as DisplayAd?)?.adLifecycleEvents?.destroyAd()
            // Now clear the cache entry
            (bannerAds as ConcurrentHashMap<String, AdState>).remove(data)
        }
    }

    /**
     * Same steps as clearBannerAd.
     */
    override fun destroyBannerAd(data: String) {
        cache.apply {
            // Destroy the banner if present
            val state = (bannerAds as ConcurrentHashMap<String, AdState>)[data]
            (state?.instance as DisplayAd?)?.adLifecycleEvents?.destroyAd()
            // Now clear the cache entry
            (bannerAds as ConcurrentHashMap<String, AdState>).remove(data)
        }
    }

    override fun clearInterstitialAd(data: String) {
        (cache.interstitialAds as ConcurrentHashMap<String, AdState>).remove(data)
    }

    override fun clearRewardedAd(data: String) {
        (cache.rewardedAds as ConcurrentHashMap<String, AdState>).remove(data)
    }

}
