package ads.refresh

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Passes the screen's resume, pause and destroy on to a bound ad's [events] (when it has any). */
class AdEventsObserver(val events: AdLifecycleEvents?) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        events?.resumeAd()
    }

    override fun onPause(owner: LifecycleOwner) {
        events?.pauseAd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        events?.destroyAd()
    }
}
