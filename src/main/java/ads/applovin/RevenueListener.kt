package ads.applovin

import adunits.FullScreenAdRef
import ads.fullscreen.AdNetwork
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Reports each paid impression of a MAX ad. kind tells which ad it is attached to (0 interstitial,
 * 1 banner, 2 rewarded, 3 app open); all kinds report the same way. MAX revenue is in USD per
 * impression, so times 1000 gives the CPM reported as bidder price.
 */
open class RevenueListener(
    val kind: Int,
    val adapter: AppLovinAdapter,
    val adUnit: FullScreenAdRef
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
