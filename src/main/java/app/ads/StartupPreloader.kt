package app.ads

import androidx.fragment.app.FragmentActivity
import com.app.mirrorlink.ui.activities.start.StartActivity

/** A step run on the start screen while the app starts (for example the ad preloading). */
interface StartupPreloader {
    suspend fun runInitSteps(activity: StartActivity)

    /** Called when the start screen is attached; nothing by default. */
    fun onAttachActivity(activity: FragmentActivity) {}
}
