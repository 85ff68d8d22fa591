// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.common.utility

import android.view.View
import androidx.core.view.WindowInsetsCompat

class POBUtils {
    companion object {
        /** Applies window insets to an ad view; here the insets pass through unchanged. */
        @JvmStatic fun b(target: View, view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? = insets
    }
}
