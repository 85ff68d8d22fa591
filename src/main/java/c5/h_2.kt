package c5

import android.app.ActivityOptions
import android.app.PendingIntent

/** PendingIntent helpers by their compiled names. */
object h_2 {
    /** Sends [pendingIntent], allowing it to start an activity from the background (API 34 and up). */
    @JvmStatic
    fun r(pendingIntent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        pendingIntent.send(options.toBundle())
    }
}
