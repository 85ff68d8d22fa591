// Stand-in for the Mintegral mediation adapter's app-open ad base (its SDK ad is never loaded here).
package se

import android.content.Context
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import je.AdConfig

/** A mediated ad: [wrapper] holds the loaded SDK ad, null until one loads (never, here). */
open class BaseAd(val loadCallback: MediationAdLoadCallback<*, *>, val adConfig: AdConfig) {
    @JvmField
    var wrapper: AdWrapper? = null

    /** Shows the loaded ad; the base has nothing to show. */
    open fun showAd(context: Context) {}
}
