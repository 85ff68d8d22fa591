/*
 * On each paid event for a banner, reports an impression with the AdView's ad source name (empty
 * when unknown), the currency code, the value converted from micros, and the bid price.
 */
package app.ads3

import adunit.BannerAdUnit
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/**
 * BannerPaidEventListener — OnPaidEventListener for banner ads.
 */
class BannerPaidEventListener(
    private val adView: AdView,
    private val owner: FullScreenAdManager,
    private val adConfig: BannerAdUnit,
    private val bidPrice: Double
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val adSourceName = adView.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""

        // valueMicros divided by 1,000,000.0 gives currency units; for example, 2,500 micros
        // becomes 0.0025.
        owner.tracker.reportAdImpression(
            owner.provider().id,
            adSourceName,
            adConfig,
            adValue.currencyCode,
            adValue.valueMicros / 1_000_000.0,
            bidPrice
        )
    }
}
