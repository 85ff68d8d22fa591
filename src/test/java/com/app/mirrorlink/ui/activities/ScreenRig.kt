package com.app.mirrorlink.ui.activities

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: starting a screen, running the main thread, reading a list. */
object ScreenRig {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts [screen] as the app would. Notifications are granted first so that their start-up
     * prompt stays out of the way; anything the start itself opened is then forgotten.
     */
    fun <T : Activity> launch(screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(screen).setup().get().also {
            idle()
            shadowOf(app).clearNextStartedActivities()
        }
    }

    /** Runs the main thread until [read] gives a value, for work that ends off it (5 s at most). */
    fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
            value = read()
        }
        return value
    }

    /** Lays the list out tall enough for every row and returns the rows in adapter order. */
    fun RecyclerView.rows(): List<View> {
        measure(0, 0)
        layout(0, 0, 1000, 100_000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
