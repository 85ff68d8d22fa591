package ads

import ads.fullscreen.AdNetwork
import ads.refresh.AdBiddingCoroutine
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdCache
import app.ads.DisplayCallbacks
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * An ad manager: something that can be initialized for ads. Every network manager
 * (app.ads.BaseAdManager) is one; the companion is the app's core ad service, the object
 * AppInitializer.getCoreServices() hands out.
 */
interface AdManager {
    fun initialize(context: Context)

    companion object : AdManager {
        @JvmStatic
        fun getInstance(): AdManager = this

        /** Initializes every network's manager. */
        override fun initialize(context: Context) {
            for (network in AdNetwork.entries) {
                (network.adapterFactory.invoke() as AdManager).initialize(context)
            }
        }

        /**
         * Same as [ads.showDisplayAd] on [manager]. [defaults] is the default-argument mask the
         * compiled screens pass along: the optional arguments always take their defaults.
         */
        @JvmStatic
        fun showDisplayAd(
            manager: AdManager,
            activity: Activity,
            container: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            placement: String,
            triggerSource: String,
            defaults: Int = 0
        ) = manager.showDisplayAd(activity, container, lifecycleOwner, placement, triggerSource)
    }
}

/**
 * Shows the placement's refreshing display ad (banner or native) in [container], which is the
 * AdPlaceholder itself or holds one as R.id.adView, for as long as [lifecycleOwner] lives.
 * Premium users get no ad: the placeholder is cleared and hidden. Otherwise the bidding flow
 * runs: shimmer while the networks are asked, the ad on a fill, a cleared placeholder on no fill.
 */
fun AdManager.showDisplayAd(
    activity: Activity,
    container: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    placement: String,
    triggerSource: String,
    refreshEnabled: Boolean = true,
    callbacks: DisplayCallbacks = DisplayCallbacks()
) {
    val placeholder = container as? AdPlaceholder ?: container.findViewById(R.id.adView)
    if (placeholder == null) {
        Logger2.log("No ad placeholder in the container for $placement")
        return
    }
    lifecycleOwner.lifecycleScope.launch {
        if (isPaidUser()) {
            placeholder.hideShimmer()
            placeholder.clearAdViews()
            placeholder.visibility = View.GONE
            return@launch
        }
        AdBiddingCoroutine(
            AdCache.getInstance(),
            placement,
            lifecycleOwner,
            callbacks,
            placeholder,
            refreshEnabled,
            activity,
            triggerSource
        )
    }
}
