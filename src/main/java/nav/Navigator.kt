package nav

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import analytics.AnalyticsManager

/** Screen changes started from the app's buttons. */
object Navigator {

    /** Logs [event], then opens [screen] on top of [activity]. */
    @JvmStatic
    fun openWithEvent(activity: Activity, screen: Class<*>, event: String) {
        AnalyticsManager.getInstance().logEvent(event)
        activity.startActivity(Intent(activity, screen))
    }

    /**
     * Opens the system cast (screen mirroring) settings, or the wireless display settings where
     * the cast screen is missing. Throws ActivityNotFoundException when the device has neither.
     */
    @JvmStatic
    fun openSystemScreen(activity: Activity) {
        try {
            activity.startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        }
    }
}
