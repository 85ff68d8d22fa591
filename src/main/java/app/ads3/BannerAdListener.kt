/*
 * Serves as the AdListener for banner views (mode 0) and native loads (mode 1). The two public
 * constructors fix the mode along with matching types for adConfig and adObject, and every
 * callback branches on mode and casts to those types. Load failures, clicks and impressions go to
 * the owner's tracker, an open fires the placement's display-callback click hook, and a loaded
 * banner is wrapped, bound to its lifecycle and cached before the continuation resumes.
 */
package app.ads3

import ads.refresh.DisplayAd
import ads.refresh.PlacementCallbackRegistry
import adunit.AdUnitConfig
import adunit.BannerAdUnit
import adunit.NativeAdUnit
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import coroutine.resumeIfActive
import kotlin.jvm.internal.Ref
import tq.k
import util.AdUtils

/**
 * Generic [AdListener] for banner ads (mode 0) and native ads (mode 1).
 */
class BannerAdListener private constructor(
    private val mode: Int,
    private val owner: FullScreenAdManager,
    private val adConfig: AdUnitConfig,
    private val placementId: String,
    private val adObject: Any,
    private val bidPrice: Double,
    private val continuation: k<Boolean>,
    private val adFormat: String,
) : AdListener() {
    /**
     * Banner form: adObject is the AdView itself, so the mode 0 branches can read its response
     * info and unit id.
     */
    constructor(owner: FullScreenAdManager, adConfig: BannerAdUnit, placementId: String, adView: AdView, bidPrice: Double, continuation: k<Boolean>, adFormat: String) : this(
        0,
        owner,
        adConfig,
        placementId,
        adView,
        bidPrice,
        continuation,
        adFormat
    )

    /**
     * Native form: adObject is a shared string holder and adConfig is a NativeAdUnit, and the
     * casts in the mode 1 branches depend on this pairing.
     */
    constructor(owner: FullScreenAdManager, adConfig: NativeAdUnit, continuation: k<Boolean>, adObject: Ref.ObjectRef<String>, bidPrice: Double, placementId: String, adFormat: String) : this(
        1,
        owner,
        adConfig,
        placementId,
        adObject,
        bidPrice,
        continuation,
        adFormat
    )

    /**
     * Mode 0 reads the source name from the AdView's loaded adapter response, which is empty when
     * any link is null. Mode 1 uses whatever string the holder holds now, which
     * NativePaidEventListener overwrites on each paid event for that holder.
     */
    override fun onAdClicked() {
        when (mode) {
            0 -> {
                val adView = adObject as AdView
                val adSourceName = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
                owner.tracker.reportAdClick(owner.provider().id, adSourceName, adView.adUnitId, bidPrice)
                return
            }

            else -> {
                owner.tracker.reportAdClick(owner.provider().id, (adObject as Ref.ObjectRef<String>).element, (adConfig as NativeAdUnit).adUnitId, bidPrice)
                return
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (mode) {
            0 -> {
                owner.tracker.reportAdFailedToLoad(
                    owner.provider().id,
                    adConfig as BannerAdUnit, error.code, error.message
                )
                continuation.resumeIfActive(false)
                return
            }

            else -> {
                owner.tracker.reportAdFailedToLoad(
                    owner.provider().id,
                    adConfig as NativeAdUnit, error.code, error.message
                )
                continuation.resumeIfActive(false)
                return
            }
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                owner.tracker.reportAdShown(owner.provider().id, adFormat, adConfig as BannerAdUnit)
                return
            }

            else -> {
                owner.tracker.reportAdShown(owner.provider().id, adFormat, adConfig as NativeAdUnit)
                return
            }
        }
    }

    /**
     * Mode 1 only makes the base call here, so a native success caches nothing from this class; in
     * this package NativeAdLoadedListener does the caching and resumes with true, while native
     * failures still resume with false in onAdFailedToLoad above.
     */
    override fun onAdLoaded() {
        when (mode) {
            0 -> {
                owner.tracker.reportAdLoaded(owner.provider().id, adConfig as BannerAdUnit)
                val bannerAd = adConfig
                owner.adCache.preload(bannerAd.key, placementId)
                // The DisplayAd's cleanup lambda destroys the AdView. The ad is saved under
                // bannerAd.adId before the continuation resumes, so the waiting side already finds
                // it in the cache.
                val displayAd = DisplayAd(adObject as AdView) { adObject.destroy() }
                AdUtils.bindLifecycle(adObject, AdLifecycleCallback(owner, bannerAd, adFormat, 0))
                owner.adCache.saveBannerAd(placementId, displayAd, bannerAd.adId, bidPrice)
                continuation.resumeIfActive(true)
                return
            }

            else -> {
                super.onAdLoaded()
                return
            }
        }
    }

    /**
     * Both modes fire the same onAdClick hook of the display callback registered for placementId;
     * the cast throws if callbackRegistry is not a PlacementCallbackRegistry.
     */
    override fun onAdOpened() {
        when (mode) {
            0 -> {
                (owner.callbackRegistry as PlacementCallbackRegistry).getDisplayCallback(placementId).onAdClick.invoke()
                return
            }

            else -> {
                (owner.callbackRegistry as PlacementCallbackRegistry).getDisplayCallback(placementId).onAdClick.invoke()
                return
            }
        }
    }
}
