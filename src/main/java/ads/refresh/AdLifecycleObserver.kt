package ads.refresh

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle hook of a bound ad. Kind 0: [target] is the ad's AdLifecycleEvents (may be null),
 * destroyed with the screen. Kind 1: [target] is the placement's AdRefreshState, whose refresh
 * stops with the screen.
 */
class AdLifecycleObserver(val target: Any?, val lifecycleOwner: LifecycleOwner, val kind: Int) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            0 -> (target as AdLifecycleEvents?)?.destroyAd()
            else -> (target as AdRefreshState).stopRefresh(lifecycleOwner)
        }
    }
}
