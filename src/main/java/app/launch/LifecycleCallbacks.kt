package app.launch

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.requestFullscreenAd
import app.activity.ActivityLifecycleAdapter
import app.onboarding.AppInitializer
import kotlinx.coroutines.launch

/**
 * Registered when a one-time offer is left by back: the next activity to resume, other than
 * [offerActivity], requests the fullscreen ad, then the callbacks unregister. [force] asks for the
 * ad even when none is ready yet.
 */
class LifecycleCallbacks(
    private val offerActivity: Activity,
    private val force: Boolean
) : ActivityLifecycleAdapter() {

    override fun onActivityResumed(activity: Activity) {
        if (activity === offerActivity || activity !is AppCompatActivity) return
        activity.application.unregisterActivityLifecycleCallbacks(this)
        activity.lifecycleScope.launch {
            AppInitializer.getCoreServices().requestFullscreenAd(
                activity = activity,
                showOnlyOnUnlock = !force,
                cancelEventId = "one_time_offer_closed",
            )
        }
    }
}
