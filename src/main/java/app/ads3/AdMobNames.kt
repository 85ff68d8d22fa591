package app.ads3

import ads.fullscreen.AdNetwork
import adunits.FullScreenAdRef
import android.view.View
import app.ads.AdCache
import app.ads.AdState
import app.ads.DisplayCallbacks
import jm.AdUtils
import kotlin.jvm.internal.Ref

/*
 * The names the AdMob listeners read the contract under, each forwarding to the settled member.
 */

/** The platform name reported to analytics. */
internal val AdNetwork.id: String get() = networkName

/** Same as [id]. */
internal val AdNetwork.placementId: String get() = networkName

/** The format key an ad unit's ads are cached and preloaded under ("banner", ...). */
internal val FullScreenAdRef.key: String get() = format

/** Same as [key]. */
internal val FullScreenAdRef.id: String get() = format

/** The id a banner is cached under: the ad-unit object's instance id. */
internal val FullScreenAdRef.adId: String get() = instanceId

internal fun AdCache.getAppOpenState(placement: String): AdState = getAppOpenAd(placement)

internal fun AdCache.getInterstitialState(placement: String): AdState = getInterstitialAd(placement)

internal fun AdCache.getRewardedState(placement: String): AdState = getRewardedAd(placement)

/** Loads the next ad of [type] for [placement]. */
internal fun AdCache.store(type: String, placement: String) = preload(type, placement)

/** Opening a display ad counts as its click. */
internal val DisplayCallbacks.onAdClick: () -> Unit get() = onAdOpened

/** Runs [task] once [view] is on screen. */
internal fun AdUtils.bindLifecycle(view: View, task: () -> Any?) = attach(view, task)
