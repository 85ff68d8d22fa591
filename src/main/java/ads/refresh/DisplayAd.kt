/*
 * Pairs a display ad's view with its lifecycle events, which may be null.
 */
package ads.refresh

import android.view.View

data class DisplayAd(val adView: View, val adLifecycleEvents: AdLifecycleEvents?)
