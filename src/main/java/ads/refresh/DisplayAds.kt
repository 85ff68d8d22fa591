package ads.refresh

import android.view.View

/**
 * A display ad whose only lifecycle work is [onDestroy] (the AdMob banner and native ads destroy
 * their SDK ad there); pausing and resuming do nothing.
 */
fun DisplayAd(adView: View, onDestroy: () -> Unit): DisplayAd =
    DisplayAd(adView, object : AdLifecycleEvents {
        override fun resumeAd() {}

        override fun pauseAd() {}

        override fun destroyAd() = onDestroy()
    })
