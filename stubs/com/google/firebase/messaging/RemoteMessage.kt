// Stand-in for Firebase Cloud Messaging: a received message, built from the FCM extras bundle.
package com.google.firebase.messaging

import android.os.Bundle

/**
 * Reads the FCM wire keys "gcm.notification.*" / "gcm.n.*" of the notification payload; a bundle
 * without them is a data-only message.
 */
class RemoteMessage(private val bundle: Bundle) {

    /** The notification payload, or null for a data-only message. */
    val notification: Notification?
        get() {
            val isNotification = bundle.getString("gcm.n.e") == "1" ||
                bundle.getString("gcm.notification.e") == "1" ||
                bundle.keySet().any { it.startsWith("gcm.notification.") || it.startsWith("gcm.n.") }
            return if (isNotification) Notification(bundle) else null
        }

    class Notification internal constructor(private val bundle: Bundle) {
        val title: String? get() = value("title")
        val body: String? get() = value("body")

        private fun value(name: String): String? =
            bundle.getString("gcm.notification.$name") ?: bundle.getString("gcm.n.$name")
    }
}
