package ads

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast

/** Where the app goes on after a screen has finished its own part. */
object AdResultSink {

    /**
     * Help's Connect button after the first run: opens the system cast (screen mirroring)
     * settings, or the wireless display settings where the cast screen is missing, and tells the
     * user when the device has neither.
     */
    @JvmStatic
    fun onStartFromHelp(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_CAST_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e2: ActivityNotFoundException) {
                Toast.makeText(context, "Device not supported", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A screen that has done its part hands itself here (app.ui.ActivityFinisher action 0): the
     * app goes on to the cast settings, as from Help's Connect button.
     */
    @JvmStatic
    fun handle(activity: android.app.Activity) {
        onStartFromHelp(activity)
    }
}
