// Stand-in for a Vungle (Liftoff) SDK internal activity; the SDK does not run here, so insets pass through unchanged.
package com.vungle.ads.internal.ui

import android.view.View
import androidx.core.view.WindowInsetsCompat

class AdActivity {
    companion object {
        @JvmStatic fun a(activity: AdActivity, view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? = insets
    }
}
