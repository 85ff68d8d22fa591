/*
 * Handles Firebase Cloud Messaging events. A message that carries a notification payload is
 * rebuilt as a local notification and posted, and a new token is logged and passed to a processor
 * on a coroutine. Each helper comes from a lazy ProviderFactory holder and is cast to its type
 * when first read. onMessageReceived takes its icon and color from the manifest's Firebase
 * meta-data when both are usable and otherwise uses the bundled icon. It then posts only if the
 * user currently allows notifications.
 */
package com.zendavia.sdk.features.firebase.cloud.messaging

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import config.ProviderFactory
import jm.AdUtils as AppContextHolder
import app.coroutines.CoroutineScopes
import app.preferences.SessionRepository as MessageProcessor
import logging.Logger2
import kotlinx.coroutines.launch
import ml.PushTracker as TokenLogger
import pm.PushHandler as NotificationHelper
import notifications.NotificationIcon

class JedyMessagingService : FirebaseMessagingService() {
    internal val messageProcessor = lazy(ProviderFactory(16))

    private val notificationHelper = lazy(ProviderFactory(17))

    private val tokenLogger = lazy(ProviderFactory(18))

    companion object {
        const val defaultFlags = 0
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A data-only message has no notification payload, so this method does nothing for it.
        message.notification?.let { notificationPayload ->
            val helper = notificationHelper.value as NotificationHelper
            // A missing title or body becomes an empty string instead of failing.
            val notificationTitle = notificationPayload.title ?: ""
            val notificationMessage = notificationPayload.body ?: ""

            // Icon and color configured for Firebase in the app's manifest meta-data, if both are present.
            val notificationIcon: NotificationIcon? = runCatching {
                val applicationInfo = AppContextHolder.get().packageManager
                    .getApplicationInfo(AppContextHolder.get().packageName, PackageManager.GET_META_DATA)
                val metaData = applicationInfo.metaData
                val iconRes = metaData?.getInt("com.google.firebase.messaging.default_notification_icon", 0)
                val colorRes = metaData?.getInt("com.google.firebase.messaging.default_notification_color", 0)
                // Both keys default to 0 when absent, and an icon of 0 means there is no custom
                // icon. A color key of 0 makes getColor throw, and runCatching turns that into
                // null, so the default icon is used with no color.
                if (iconRes != null && iconRes != 0 && colorRes != null) {
                    NotificationIcon(iconRes, ContextCompat.getColor(AppContextHolder.get(), colorRes))
                } else {
                    null
                }
            }.getOrNull()

            // Posts on the helper's channel, so its channelId must name a channel that already
            // exists on API 26 and later.
            val builder = NotificationCompat.Builder(AppContextHolder.get(), helper.channelId)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(notificationIcon?.icon ?: R.drawable.ic_jedy_apps_notification_icon)
            if (notificationIcon != null) {
                builder.setColor(notificationIcon.color)
            }
            val notification = builder
                .setShowWhen(true)
                .build()

            val context = AppContextHolder.get()
            // Below API 33 there is no runtime permission, so the enabled state is checked
            // instead. A disabled helper channel or a blocked group of that channel
            // suppresses the notification.
            if (Build.VERSION.SDK_INT < 33) {
                val manager = NotificationManagerCompat.from(context)
                // NotificationManagerCompat returns null for channels below API 26, so on those
                // versions only the app-wide switch decides.
                if (!manager.areNotificationsEnabled() ||
                    manager.getNotificationChannel(helper.channelId)?.let { channel ->
                        channel.importance == NotificationManager.IMPORTANCE_NONE ||
                            manager.getNotificationChannelGroup(channel.group)?.isBlocked == true
                    } == true
                ) {
                    Logger2.log("Unable to send notification disabled by user")
                    return
                }
            } else if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Logger2.log("Unable to send notification disabled by user")
                return
            }

            Logger2.log("Sending notification $notification")
            // Posting with the helper's notificationId replaces any shown notification that has
            // the same ID.
            helper.notificationManager.notify(helper.notificationId, notification)
        }
    }

    override fun onNewToken(token: String) {
        (tokenLogger.value as TokenLogger).logger.log(Log.INFO, "ACME_FCM", "Token: $token")
        // The token is logged synchronously, and the processor call runs in CoroutineScopes.scope,
        // so this callback returns without waiting for it.
        CoroutineScopes.scope.launch {
            (messageProcessor.value as MessageProcessor).handleNewToken(token)
        }
    }
}
