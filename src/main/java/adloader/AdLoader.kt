package adloader

import ads.AdManager
import ads.showDisplayAd
import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/** The screens' other spelling of the display-ad entry: forwards to [ads.showDisplayAd]. */
object AdLoader {
    /** [defaults] is the compiled screens' default-argument mask; the defaults always apply. */
    @JvmStatic
    fun showAd(
        manager: AdManager,
        activity: Activity,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        placement: String,
        triggerSource: String,
        defaults: Int = 0
    ) = manager.showDisplayAd(activity, container, lifecycleOwner, placement, triggerSource)
}
