/*
 * Completes a successful native load. It reports the load, starts preloading the next ad for the
 * same key, and renders the NativeAd into a GoogleNativeAdView built from layoutId. That view is
 * wrapped in a DisplayAd whose cleanup destroys the NativeAd, then the lifecycle is bound and a
 * paid-event listener attached. Finally the ad is cached and the continuation resumes with true.
 */
package app.ads3

import ads.nativeview2.GoogleNativeAdView
import ads.refresh.DisplayAd
import adunit.NativeAdUnit
import com.google.android.gms.ads.nativead.NativeAd
import coroutine.resumeIfActive
import kotlin.jvm.internal.Ref
import java.util.UUID
import tq.k
import util.AdUtils

/**
 * NativeAdLoadedListener — handles the load result for native ads and caches
 * a display ad for it.
 */
class NativeAdLoadedListener(
    private val owner: FullScreenAdManager,
    private val adConfig: NativeAdUnit,
    private val placementId: String,
    private val layoutId: Int,
    private val bidPrice: Double,
    private val continuation: k<Boolean>,
    private val adTag: String,
    private val holder: Ref.ObjectRef<String>,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adUnitId = UUID.randomUUID().toString()
        owner.tracker.reportAdLoaded(owner.provider().id, adConfig)
        owner.adCache.preload(adConfig.key, placementId)
        val context = AdUtils.appContext()
        val adView = GoogleNativeAdView(context, layoutId, nativeAd)
        val frequency = DisplayAd(adView) { nativeAd.destroy() }
        AdUtils.bindLifecycle(adView, AdLifecycleCallback(
            owner, adConfig, adTag, 1))
        // On each paid event this listener writes the ad source name into holder, so click
        // reporting that reads the same holder gets the latest name.
        nativeAd.setOnPaidEventListener(NativePaidEventListener(holder, nativeAd, owner, adConfig, bidPrice))
        // Native ads go into the cache's banner slot under a random UUID id, not the unit's adId
        // that the banner path uses.
        owner.adCache.saveBannerAd(placementId, frequency, adUnitId, bidPrice)
        continuation.resumeIfActive(true)
    }
}
