package pm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import jm.AdUtils

/**
 * Posts push notifications on the app's one channel. The channel is created with the helper, so it
 * exists before anything is posted on it; every push reuses [notificationId] and so replaces the
 * previous one.
 */
class PushHandler {

    val channelId = "jedy_apps_push_channel"

    val notificationId = 1001

    val notificationManager: NotificationManager =
        AdUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            val name = AdUtils.getContext().getString(R.string.jedy_apps_notification_channel_name)
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
