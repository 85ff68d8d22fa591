/*
 * Gives Application.ActivityLifecycleCallbacks empty bodies so a subclass overrides only the
 * callbacks it needs; created, started and destroyed stay open, while paused, stopped and
 * save-instance-state are final and stay empty.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

}
