package bidder

import adunits.BannerAdUnit
import web.WindowOpenListener

/** A window the creative opens for [placement] goes to the browser and counts as a click. */
class BidWindowOpenListener(
    private val bidder: OmgBidder,
    private val placement: String,
    private val adType: BannerAdUnit,
    private val revenue: Double,
) : WindowOpenListener {
    override fun onWindowOpen(url: String) {
        BidWebViewClient.openClick(utils.AdUtils.currentContext(), bidder, adType, url, revenue)
    }
}
