/*
 * Loads one Google AdMob ad and suspends the caller until the SDK's callbacks answer. The first
 * loadAd records a load request with adTracker, then branches on the ad unit's type. Native ads go
 * through an AdLoader and banners through an AdView. App-open, interstitial and rewarded ads use
 * the SDK's static load calls. Each branch takes its request, and for banners its size, from
 * adManager, which must be a FullScreenAdManager. The listener given the continuation decides what
 * the call returns, and the override reduces that result to a Boolean.
 */
package app.ads5

import android.content.Context
import app.ads.BaseAdManager
import app.ads3.AppOpenLoadCallback
import app.ads3.BannerAdListener
import app.ads3.BannerPaidEventListener
import app.ads3.FullScreenAdManager
import app.ads3.InterstitialLoadCallback
import app.ads3.NativeAdLoadedListener
import app.ads3.RewardedLoadCallback
import app.support.TaskDispatcher
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import java.util.Optional
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import adunits.AppOpenConfig
import adunits.BannerAdUnit
import adunits.BannerSize
import adunits.FullScreenAdRef
import adunits.InterstitialAdUnit
import adunits.NativeAdUnit
import adunits.RewardedAdUnit
import ads.fullscreen.FullscreenAdManager
import adsource.AdSource
import adutils.AdUtils
import ads.fullscreen.current

class AdMobLoader(val adManager: BaseAdManager) : FullscreenAdManager(adManager),
    AdSource {

    /**
     * Returns whatever value a listener resumes the continuation with, which is why the type is
     * Any. bidPrice goes both to createAdRequest and to every listener.
     */
    suspend fun loadAd(
        context: Context,
        adUnit: FullScreenAdRef,
        id: String,
        admobAdUnit: Int,
        adInfo: Pair<BannerSize, BannerSize>,
        container: Optional<AdPlaceholder>,
        bidPrice: Double,
        adFormat: String
    ): Any {
        // The network name and the registry's unit id are used only for tracking; the loads
        // themselves use adUnit.adUnitId.
        val sdk = sdkState.current().networkName
        val unitEntry = adUnitRegistry.find(id)
        val adNetworkUnitId = unitEntry.unitId

        // Tracking happens before the branch, so the request is recorded even if the load later
        // fails or is cancelled.
        adTracker.trackLoadRequest(sdk, adUnit, adFormat, adNetworkUnitId)

        return when (adUnit) {
            is NativeAdUnit -> {
                // The cast throws ClassCastException unless adManager is a FullScreenAdManager;
                // every branch repeats it.
                val manager = adManager as FullScreenAdManager
                // suspendCancellableCoroutine keeps the caller suspended until a listener resumes
                // continuation, so this branch yields that listener's value.
                suspendCancellableCoroutine { continuation ->
                    val request = manager.createAdRequest(bidPrice)
                    // One mutable holder goes to both the native-ad listener and the ad listener,
                    // so a value one writes can be read by the other; it is set before either
                    // exists.
                    val cached = Ref.ObjectRef<String>()
                    cached.element = ""
                    val loader = AdLoader.Builder(AdUtils.getContext(), adUnit.adUnitId)
                        .forNativeAd(
                            NativeAdLoadedListener(
                                manager,
                                adUnit,
                                id,
                                admobAdUnit,
                                bidPrice,
                                continuation,
                                adFormat,
                                cached
                            )
                        )
                        .withAdListener(
                            BannerAdListener(
                                manager,
                                adUnit,
                                continuation,
                                cached,
                                bidPrice,
                                id,
                                adFormat
                            )
                        )
                        .build()
                    loader.loadAd(request)
                }
            }

            is BannerAdUnit -> {
                val manager = adManager as FullScreenAdManager
                suspendCancellableCoroutine { continuation ->
                    val adSize = manager.createAdSize(context, adInfo, container)
                    val request = manager.createAdRequest(bidPrice)
                    val ad = AdView(AdUtils.getContext())
                    ad.adUnitId = adUnit.adUnitId
                    container.ifPresent(TaskDispatcher(5, adSize, context)::invoke)
                    ad.adSize = adSize
                    ad.adListener = BannerAdListener(
                        manager,
                        adUnit,
                        id,
                        ad,
                        bidPrice,
                        continuation,
                        adFormat
                    )
                    // Paid events get the view, manager, unit and bid but no continuation, so they
                    // cannot change what this call returns.
                    ad.onPaidEventListener = BannerPaidEventListener(
                        ad,
                        manager,
                        adUnit,
                        bidPrice
                    )
                    ad.loadAd(request)
                }
            }

            is AppOpenConfig -> {
                val manager = adManager as FullScreenAdManager
                suspendCancellableCoroutine { continuation ->
                    val request = manager.createAdRequest(bidPrice)
                    // App-open, interstitial and rewarded loads use the caller's context rather
                    // than AdUtils.getContext(), and their callbacks get no adFormat.
                    AppOpenAd.load(
                        context, adUnit.adUnitId, request, AppOpenLoadCallback(
                            manager,
                            adUnit,
                            id,
                            bidPrice,
                            continuation
                        )
                    )
                }
            }

            is InterstitialAdUnit -> {
                val manager = adManager as FullScreenAdManager
                suspendCancellableCoroutine { continuation ->
                    val request = manager.createAdRequest(bidPrice)
                    InterstitialAd.load(
                        context, adUnit.adUnitId, request, InterstitialLoadCallback(
                            manager,
                            adUnit,
                            id,
                            bidPrice,
                            continuation
                        )
                    )
                }
            }

            is RewardedAdUnit -> {
                val manager = adManager as FullScreenAdManager
                suspendCancellableCoroutine { continuation ->
                    val request = manager.createAdRequest(bidPrice)
                    RewardedAd.load(
                        context, adUnit.adUnitId, request, RewardedLoadCallback(
                            manager,
                            adUnit,
                            id,
                            bidPrice,
                            continuation
                        )
                    )
                }
            }
        }


    }

    /**
     * The waterfall's form of [loadAd]: [container] is the display ad's Optional placeholder (none
     * for the other formats). True when the ad loaded and was cached.
     */
    override suspend fun loadAd(
        context: Context,
        adUnit: FullScreenAdRef,
        placement: String,
        layoutId: Int,
        sizes: Pair<BannerSize, BannerSize>,
        container: Any?,
        priceFloor: Double,
        triggerSource: String
    ): Boolean {
        // The as? cast cannot check the generic element type at runtime, so any Optional passes;
        // null or a non-Optional becomes Optional.empty(), meaning no placeholder.
        @Suppress("UNCHECKED_CAST")
        val placeholder = container as? Optional<AdPlaceholder> ?: Optional.empty()
        // == true gives true only when the result equals the Boolean true; any other value gives
        // false.
        return loadAd(context, adUnit, placement, layoutId, sizes, placeholder, priceFloor, triggerSource) == true
    }

}
