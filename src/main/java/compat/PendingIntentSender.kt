package compat

import android.app.ActivityOptions
import android.app.PendingIntent

/** Sends a PendingIntent, allowing it to start an activity from the background (API 34 and up). */
object PendingIntentSender {
    @JvmStatic
    fun send(intent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        intent.send(options.toBundle())
    }
}
