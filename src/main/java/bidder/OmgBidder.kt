/*
 * Serves banner ads from one bidder by posting an OpenRTB request and showing the markup of the
 * returned bid in a WebView. Banner loads run in a shared coroutine scope. The banner size sets
 * the dimensions, AdLoader builds the request and BidApi posts it. The first bid then becomes a
 * cached DisplayAd, and its price and notice URLs go to the callbacks. BidderFactory stores the
 * single instance in the companion's volatile field.
 */
package bidder

import android.app.Activity
import android.content.Context
import app.ads.BaseAdManager
import java.util.UUID
import kotlinx.coroutines.launch

class OmgBidder : BaseAdManager() {

    private val scope = app.coroutines.CoroutineScopes.scope
    private val api = BidderFactory.createApi()
    private val adLoader = loaders.AdLoader(1)

    companion object {

        // Volatile, so the unlocked first read in BidderFactory.getInstance sees an instance that
        // another thread published.
        @Volatile var instance: OmgBidder? = null

        // Lets BidNotifier reach the singleton through OmgBidder.factory.getInstance().
        val factory = BidderFactory
    }

    override fun showAppOpenAd(
        activity: Activity,
        adType: adunits.AppOpenConfig,
        placement: String,
        triggerSource: String
    ) = TODO("Not yet implemented")

    override fun showInterstitialAd(
        activity: Activity,
        adType: adunits.InterstitialAdUnit,
        placement: String,
        triggerSource: String
    ) = TODO("Not yet implemented")

    override fun showRewardedAd(
        activity: Activity,
        adType: adunits.RewardedAdUnit,
        placement: String,
        triggerSource: String
    ) = TODO("Not yet implemented")

    override fun loadAppOpenAd(
        context: Context,
        adType: adunits.AppOpenConfig,
        placement: String,
        callbacks: app.tasks.AdCallbacks
    ) = TODO("Not yet implemented")

    override fun loadBannerAd(
        context: Context,
        adType: adunits.BannerAdUnit,
        placement: String,
        size: Pair<adunits.BannerSize, adunits.BannerSize>,
        callbacks: app.tasks.AdCallbacks,
        triggerSource: String
    ) {

        // Returns at once; the outcome arrives later through callbacks.onRevenue or
        // callbacks.onError.
        scope.launch {

            // Only the second size decides, so an MrecSize there gives 320 by 250 dp and any size
            // not listed gives 300 by 50.
            val (width, height) = when {
                size.second is adunits.LeaderSize -> Pair(320, 100)
                size.second is adunits.MrecSize -> Pair(320, 250)
                else -> Pair(300, 50)
            }

            // Building and posting the request and picking the bid are guarded here; an exception
            // from any of them reports a load failure with code -1 and calls onError.
            runCatching {

                val bidder = adLoader.buildBidRequest(context, width, height)

                // The account query parameter is always 8.
                // Only the first bid of the first seat is used; an empty list fails the load.
                api.postBid(bidder, adType.channel, 8).seatBids.first().bids.first()

            }.onSuccess { bid ->

                val id = UUID.randomUUID().toString()

                // This block runs outside runCatching, so an exception thrown here is not turned
                // into onError.
                settings.reportAdLoaded(ads.fullscreen.AdNetwork.OMG_BIDDER.label, adType)

                cache.preload(adType.adUnitId, placement)

                val webView = web.AdWebView(context, null, 0).apply {

                    // Inside apply, settings resolves to the WebView's own WebSettings, not to the
                    // manager's settings used for reporting.
                    settings.apply {

                        javaScriptEnabled = true

                        domStorageEnabled = true

                        allowFileAccess = false

                        allowContentAccess = false

                        // With multiple windows on, window.open calls in the markup go to the
                        // chrome client's onCreateWindow instead of loading in this view.
                        setSupportMultipleWindows(true)
                    }

                    // The dp width and height are converted to pixels, and the view is centered
                    // horizontally in a FrameLayout parent.
                    layoutParams = android.widget.FrameLayout.LayoutParams(
                        utils.AdUtils.dpToPx(this.context, width),
                        utils.AdUtils.dpToPx(this.context, height),
                        android.view.Gravity.CENTER_HORIZONTAL
                    )

                    // The bid price times 1000, so 0.0025 becomes 2.5. Both listeners below get
                    // this value, while onRevenue gets the unscaled price.
                    val revenue = bid.price * 1000

                    // A null base URL gives the markup an about:blank origin.
                    loadDataWithBaseURL(null, bid.markup, "text/html", "UTF-8", null)

                    utils.AdUtils.attach(this, BidWebViewClient(this@OmgBidder, adType, triggerSource, bid, revenue))

                    setExternalWindowOpenListener(BidWindowOpenListener(this@OmgBidder, placement, adType, revenue))
                }

                val displayAd = ads.refresh.DisplayAd(
                    adView = webView,
                    adLifecycleEvents = WebViewLifecycle(webView)
                )

                // Stored under the placement with a new random id, so repeated loads for one
                // placement get different ids.
                cache.saveBannerAd(placement, displayAd, id, 0.00)

                // Hands the raw price, currency, advertiser domains and both notice URLs to the
                // caller.
                callbacks.onRevenue(adrevenue.AdRevenue(bid.price, bid.currency, bid.adomain, bid.winNotice, bid.lossNotice))
            }.onFailure {

                // A null exception message is reported as "Unknown error", and every failure on
                // this path is reported with code -1.
                val error = it.message ?: "Unknown error"

                settings.reportAdFailedToLoad(ads.fullscreen.AdNetwork.OMG_BIDDER.label, adType, -1, error)

                callbacks.onError(error)
            }
        }
    }

    override fun loadInterstitialAd(
        context: Context,
        adType: adunits.InterstitialAdUnit,
        placement: String,
        callbacks: app.tasks.AdCallbacks
    ) = TODO("Not yet implemented")

    override fun loadNativeAd(
        adType: adunits.NativeAdUnit,
        placement: String,
        maxAds: Int,
        callbacks: app.tasks.AdCallbacks,
        triggerSource: String
    ) = TODO("Not yet implemented")

    override fun loadRewardedAd(
        context: Context,
        adType: adunits.RewardedAdUnit,
        placement: String,
        callbacks: app.tasks.AdCallbacks
    ) = TODO("Not yet implemented")

    override fun clear() {
    }

    /** The bidder sends the consent string with each request; there is no SDK to tell. */
    override fun setUserConsent() {
    }

    /**
     * The same enum whose label tags the load reports above.
     */
    override fun getNetwork() = ads.fullscreen.AdNetwork.OMG_BIDDER

    /**
     * Initialization ends at once: the ready flag is set and the in-progress flag is cleared, with
     * nothing to wait on.
     */
    override fun initialize(context: Context) {

        super.initialize(context)

        initialized.value = true

        initializing.set(false)
    }
}
