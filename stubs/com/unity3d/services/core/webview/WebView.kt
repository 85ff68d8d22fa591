// Stand-in for a Unity Ads SDK internal web view; the SDK does not run here, so insets pass through unchanged.
package com.unity3d.services.core.webview

import android.view.View
import androidx.core.view.WindowInsetsCompat

class WebView {
    companion object {
        @JvmStatic fun a(webView: WebView, view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? = insets
    }
}
