package app.ads.yandex

import adunits.FullScreenAdRef
import app.util.MultiTaskHandler

/*
 * The Yandex listeners call the ad analytics reporter with their own argument names. These forward
 * each such call, unchanged, to the reporter's member.
 */

/** revenueMicros is the impression's revenue times 1000, reported as bidder price. */
internal fun MultiTaskHandler.reportAdClick(adNetwork: String, thirdPartyNetwork: String, adUnitId: String, revenueMicros: Double) =
    reportAdClick(adNetwork, thirdPartyNetwork, adUnitId, revenueMicros)

internal fun MultiTaskHandler.reportAdShown(adNetwork: String, placement: String, adType: FullScreenAdRef) =
    reportAdShown(adNetwork, placement, adType)

/** valueMicros is the impression's revenue, revenueMicros that revenue times 1000. */
internal fun MultiTaskHandler.reportAdImpression(
    adNetwork: String,
    thirdPartyNetwork: String,
    adType: FullScreenAdRef,
    currency: String?,
    valueMicros: Double,
    revenueMicros: Double
) = reportAdImpression(adNetwork, thirdPartyNetwork, adType, currency, valueMicros, revenueMicros)
