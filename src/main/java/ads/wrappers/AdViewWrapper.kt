package ads.wrappers

import ads.refresh.AdLifecycleEvents
import com.applovin.mediation.ads.MaxAdView

/**
 * Lifecycle events of a shown MAX banner. Auto-refresh is off for these views, so pause and
 * resume leave the view as it is; destroy releases it.
 */
class AdViewWrapper(val adView: MaxAdView) : AdLifecycleEvents {
    override fun resumeAd() {}

    override fun pauseAd() {}

    override fun destroyAd() = adView.destroy()
}
