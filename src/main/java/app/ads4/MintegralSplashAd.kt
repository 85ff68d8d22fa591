/*
 * Shows a loaded splash ad: when a wrapper exists, it adds a new RelativeLayout to the activity's
 * content view and asks the wrapped MBSplashHandler to show into it with bidToken.
 */
package app.ads4

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.mbridge.msdk.out.MBSplashHandler
import je.AdConfig
import se.BaseAd

class MintegralSplashAd(loadCallback: MediationAdLoadCallback<*, *>, adConfig: AdConfig): BaseAd(loadCallback, adConfig) {
    @JvmField
    var bidToken: String? = null

    override fun showAd(context: Context) {
        // The context must be an Activity; any other context fails this cast.
        val activity = context as Activity
        wrapper?.let {
            val container = RelativeLayout(activity)
            val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            content.addView(container)
            // bidToken must be set before showing, or this throws NullPointerException.
            val token = bidToken!!
            (it.target as MBSplashHandler?)?.show(container, token)
        }
    }
}
