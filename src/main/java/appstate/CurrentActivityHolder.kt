package appstate

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity the user is on now, kept by the lifecycle observer; weak, so a finished activity
 * is not held in memory. One shared instance.
 */
class CurrentActivityHolder {
    @Volatile
    var activityRef: WeakReference<Activity?> = WeakReference(null)

    fun currentActivity(): Activity? = activityRef.get()

    fun getCurrentActivity(): Activity? = activityRef.get()

    /** The companion is also the creation lock of [instance]. */
    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: CurrentActivityHolder? = null
    }
}
