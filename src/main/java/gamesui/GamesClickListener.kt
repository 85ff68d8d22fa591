package gamesui

import android.content.ActivityNotFoundException
import android.view.View
import android.widget.Toast
import com.app.mirrorlink.ui.activities.games.GamesActivity
import nav.Navigator

/** Buttons of the games screen: 0 goes back, 1 (Connect) opens the system screen-mirroring settings. */
class GamesClickListener(val activity: GamesActivity, val action: Int) : View.OnClickListener {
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
