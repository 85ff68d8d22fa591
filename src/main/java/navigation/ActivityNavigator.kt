package navigation

import android.app.Activity
import km.InitialActivityLauncher

/**
 * The navigator that leaves the launch flow: to onboarding while it is still due, else home. As
 * an InitialActivityLauncher it is what the launch flow calls.
 */
interface ActivityNavigator : InitialActivityLauncher {
    suspend fun launchOnboarding(activity: Activity, firstLaunch: Boolean)

    override suspend fun launchInitialActivity(activity: Activity, withAd: Boolean) = launchOnboarding(activity, withAd)
}
