package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

/**
 * The parts of a notification as a compat builder collects them, before ServiceState kind 7 turns
 * them into a platform Notification.Builder. [notification] carries the fields copied as they are
 * (when, icons, sound, lights, flags...).
 */
class NotificationSpec(
    @JvmField val context: Context,
    @JvmField val channelId: String?
) {
    @JvmField var notification: Notification = Notification().apply { `when` = System.currentTimeMillis() }
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var largeIcon: IconCompat? = null
    @JvmField var number: Int = 0
    @JvmField var priority: Int = 0
    @JvmField val actions: ArrayList<NotificationAction> = ArrayList()
    @JvmField val invisibleActions: ArrayList<NotificationAction> = ArrayList()
    @JvmField var extras: Bundle? = null
    @JvmField var showWhen: Boolean = true
    @JvmField var localOnly: Boolean = false
    @JvmField var color: Int = 0
    @JvmField var visibility: Int = 0
    @JvmField var people: ArrayList<String>? = ArrayList()
    @JvmField val persons: ArrayList<Person> = ArrayList()
    @JvmField var systemActionsAllowed: Boolean = true
}
