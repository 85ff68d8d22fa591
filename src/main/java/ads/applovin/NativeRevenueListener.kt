package ads.applovin

import adunits.FullScreenAdRef
import ads.fullscreen.AdNetwork
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Reports each paid impression of a MAX native ad, like RevenueListener does for the other
 * formats. triggerSource is the placement the ad was requested for; kind is always 0.
 */
class NativeRevenueListener(
    val adapter: AppLovinAdapter,
    val adUnit: FullScreenAdRef,
    val triggerSource: String,
    val kind: Int
) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        adapter.settings.reportAdImpression(
            AdNetwork.APPLOVIN.networkName,
            ad.networkName,
            adUnit,
            "USD",
            ad.revenue,
            ad.revenue * 1000
        )
    }
}
