// Stand-in for Firebase Cloud Messaging: the Service base class that receives messages and new tokens.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Plain Service base. Nothing delivers messages here on its own: a caller (a test, or the system
 * through the manifest's MESSAGING_EVENT filter) invokes [onMessageReceived] and [onNewToken].
 */
abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
