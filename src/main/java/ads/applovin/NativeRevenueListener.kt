package ads.applovin

import adunits.FullScreenAdRef

/**
 * Reports each paid impression of a MAX native ad, as RevenueListener does for the other
 * formats. triggerSource is the placement the ad was requested for; kind is always 0.
 */
class NativeRevenueListener(
    adapter: AppLovinAdapter,
    adUnit: FullScreenAdRef,
    val triggerSource: String,
    kind: Int
) : RevenueListener(kind, adapter, adUnit)
