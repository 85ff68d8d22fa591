package bidder

import adrevenue.AdRevenue
import ads.fullscreen.AdNetwork
import adunits.BannerAdUnit
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.BaseAdManager
import app.tasks.AdCallbacks

/* The members the bidder reads under the names it uses. */

/** The network's platform name, as analytics reports it. */
internal val AdNetwork.label: String
    get() = networkName

/** The network's display name ("OMG"). */
internal val AdNetwork.displayName: String
    get() = adapterName

/** The bidder channel of a banner unit: the unit id of the placement's bidder config. */
internal val BannerAdUnit.channel: String
    get() = adUnitId

/** The load succeeded with [revenue]. */
internal fun AdCallbacks.onRevenue(revenue: AdRevenue) = onLoaded(revenue)

/** The load failed with [message] (no fill). */
internal fun AdCallbacks.onError(message: String) = onFailed(message)

/** Whether the manager has finished initializing. */
internal val BaseAdManager.initialized
    get() = isInitialized

/** Whether the manager's initialization is under way. */
internal val BaseAdManager.initializing
    get() = isInitializing

/** Gives [webView] the client that reports and routes its creative's page events. */
internal fun jm.AdUtils.attach(webView: WebView, client: WebViewClient) {
    webView.webViewClient = client
}
