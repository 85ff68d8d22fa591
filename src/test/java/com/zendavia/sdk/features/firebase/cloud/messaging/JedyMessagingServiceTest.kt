/*
 * Feeds RemoteMessage bundles straight into JedyMessagingService and reads what it posts through
 * Robolectric's shadow NotificationManager. message builds a bundle from string pairs using FCM's
 * own keys, so gcm.notification fields make a notification message and other keys make a data-only
 * one. Each test sets the POST_NOTIFICATIONS grant itself, and FlowKit.reset runs after each one.
 */
package com.zendavia.sdk.features.firebase.cloud.messaging

import ads.SettledStore
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.offer2.FlowKit
import com.google.firebase.messaging.RemoteMessage
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Push messages as FCM hands them to the service, and a new push token. */
@RunWith(RobolectricTestRunner::class)
class JedyMessagingServiceTest {
    @get:Rule val store = SettledStore()

    private val app = FlowKit.app
    /**
     * The service is created through onCreate for each test instance, and its callbacks are called
     * directly on the test thread.
     */
    private val service = Robolectric.buildService(JedyMessagingService::class.java).create().get()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)

    private fun message(vararg extras: Pair<String, String>) =
        RemoteMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } })

    @After
    fun restore() = FlowKit.reset()

    @Test
    fun notificationMessageIsPostedOnThePushChannelWithTheAppIcon() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(message("gcm.notification.title" to "Hello", "gcm.notification.body" to "New tips"))
        // single() also asserts that exactly one notification exists.
        val posted = notifications.allNotifications.single()
        assertEquals("jedy_apps_push_channel", posted.channelId)
        assertEquals(R.drawable.ic_jedy_apps_notification_icon, posted.smallIcon.resId)
        assertEquals("Hello", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("New tips", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The channel must exist after the first post, showing the service creates it before
        // posting.
        assertTrue(manager.getNotificationChannel("jedy_apps_push_channel") != null)

        // Without title and body the notification still shows, empty; it replaces the last one.
        service.onMessageReceived(message("gcm.n.e" to "1"))
        val empty = notifications.allNotifications.single()
        // Title and text must come back as empty sequences. A null would print as the word null
        // through toString and fail.
        assertEquals("", empty.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("", empty.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun dataOnlyMessageOrDeniedPermissionPostsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(message("promo" to "spring"))
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission denied, even a message with a title posts nothing. The count of zero
        // therefore covers both calls.
        service.onMessageReceived(message("gcm.notification.title" to "Hello"))
        assertEquals(0, notifications.size())
    }

    @Test
    fun newTokenIsLoggedAndStored() {
        service.onNewToken("token-1")
        // The token is logged under tag ACME_FCM and stored under fcm_token. The store is polled
        // with FlowKit.await because the write may land later.
        assertTrue(ShadowLog.getLogsForTag("ACME_FCM").any { it.msg == "Token: token-1" })
        assertTrue(FlowKit.await { FlowKit.store()["fcm_token"] == "token-1" })
    }
}
