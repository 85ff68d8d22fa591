package web

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view an ad creative runs in. With multiple windows supported, a window the creative
 * opens (window.open, target=_blank) is not shown here: its URL goes to the listener set with
 * [setExternalWindowOpenListener].
 */
class AdWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : WebView(context, attrs, defStyleAttr) {

    fun setExternalWindowOpenListener(listener: WindowOpenListener) {
        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                // The new window gets a throw-away web view that hands its first URL over instead
                // of loading it.
                val target = WebView(view.context)
                target.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(window: WebView, request: WebResourceRequest): Boolean {
                        listener.onWindowOpen(request.url.toString())
                        window.destroy()
                        return true
                    }
                }
                (resultMsg.obj as WebViewTransport).webView = target
                resultMsg.sendToTarget()
                return true
            }
        }
    }
}
