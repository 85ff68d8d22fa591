package bidder

import adunits.BannerAdUnit
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import bidresponse.Bid
import logging.Logger2

/**
 * The web view client of a bid's creative: the impression is reported once the creative has
 * loaded, and a link the user taps opens in the browser and counts as a click. [revenue] is the
 * reported value and [bid] gives the bidder price and currency.
 */
class BidWebViewClient(
    private val bidder: OmgBidder,
    private val adType: BannerAdUnit,
    private val triggerSource: String,
    private val bid: Bid,
    private val revenue: Double,
) : WebViewClient() {

    private var impressionReported = false

    override fun onPageFinished(view: WebView, url: String?) {
        if (impressionReported) return
        impressionReported = true
        val network = bidder.getNetwork().label
        bidder.settings.reportAdShown(network, triggerSource, adType)
        bidder.settings.reportAdImpression(network, network, adType, bid.currency, revenue, bid.price)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Only a navigation the user started leaves the ad; the creative's own loads stay in it.
        if (!request.hasGesture()) return false
        openClick(view.context, bidder, adType, request.url.toString(), revenue)
        return true
    }

    companion object {
        /** Opens [url] in the browser and reports the click on [adType]. */
        internal fun openClick(context: Context, bidder: OmgBidder, adType: BannerAdUnit, url: String, revenue: Double) {
            val network = bidder.getNetwork().label
            bidder.settings.reportAdClick(network, network, adType.unitName, revenue)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                Logger2.log("No app opens the ad link $url")
            }
        }
    }
}
