package app.video

import android.content.ActivityNotFoundException
import android.view.View
import android.widget.Toast
import com.app.mirrorlink.ui.activities.videos.VideoActivity
import nav.Navigator

/** Buttons of the videos screen: 0 goes back, 1 (Connect) opens the system screen-mirroring settings. */
class VideoActivityClickListener(val activity: VideoActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.finish()
            else -> try {
                Navigator.openSystemScreen(activity)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show()
            }
        }
    }
}
