package more

import android.content.ActivityNotFoundException
import android.util.Log
import android.view.View
import android.widget.Toast
import android.app.Activity
import nav.Navigator

/**
 * Troubleshooting buttons, and the same pair on the images, videos and games screens: [action] 0
 * is back (closes the screen); any other value is the "tap" card or Connect, which opens the
 * system cast / screen-mirroring settings as Home's mirror tile does.
 */
class TroubleClickListener(private val activity: Activity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            else -> try {
                Navigator.openSystemScreen(activity)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show()
            } catch (e: SecurityException) {
                Log.e("TroubleClickListener", "cast settings refused", e)
            }
        }
    }
}
