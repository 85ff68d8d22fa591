package tasks

import android.Manifest
import com.app.mirrorlink.ui.activities.home.HomeActivity

/** A deferred action on an activity; [kind] picks it. Kind 9 asks HomeActivity for fine location. */
class ActivityTask(val activity: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The answer comes back through HomeActivity's permission callback.
            9 -> (activity as HomeActivity).permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
