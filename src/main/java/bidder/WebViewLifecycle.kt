package bidder

import ads.refresh.AdLifecycleEvents
import android.view.ViewGroup
import android.webkit.WebView

/** Follows the screen's lifecycle for a bid's web view: pauses, resumes and finally destroys it. */
class WebViewLifecycle(private val webView: WebView) : AdLifecycleEvents {
    override fun resumeAd() = webView.onResume()

    override fun pauseAd() = webView.onPause()

    override fun destroyAd() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
