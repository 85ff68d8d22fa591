/*
 * Adapts an AdCache to the BaseAdListener callbacks: each create method casts its data argument to
 * a String, so any other type throws ClassCastException, and returns whatever the cache gives back
 * for that string.
 */
package adtypes

import app.ads.AdCache
import adfactory.BaseAdListener

class AdTypeDelegate(@JvmField val source: AdCache) : BaseAdListener() {
    override fun createAppOpen(data: Any): Any {
        val s = data as String
        return source.getAppOpenAd(s)
    }

    override fun createBanner(data: Any): Any {
        val s = data as String
        return source.getBannerAd(s)
    }

    override fun createInterstitial(data: Any): Any {
        val s = data as String
        return source.getInterstitialAd(s)
    }

    override fun createNative(data: Any): Any {
        val s = data as String
        return source.getBannerAd(s)
    }

    override fun createRewarded(data: Any): Any {
        val s = data as String
        return source.getRewardedAd(s)
    }
}
