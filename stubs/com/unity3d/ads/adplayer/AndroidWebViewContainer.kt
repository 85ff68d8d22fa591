// Stand-in for a Unity Ads SDK internal class; the SDK does not run here, so insets pass through unchanged.
package com.unity3d.ads.adplayer

import android.view.View
import androidx.core.view.WindowInsetsCompat

class AndroidWebViewContainer {
    companion object {
        @JvmStatic fun b(container: AndroidWebViewContainer, view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? = insets
    }
}
