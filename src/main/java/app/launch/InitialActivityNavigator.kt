package app.launch

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import logging.Logger
import km.InitialActivityLauncher

internal abstract class InitialActivityNavigator : InitialActivityLauncher {

    /**
     * Launches the initial activity of the app if the current activity is not already the initial activity.
     *
     * @param activity The current activity.
     * @param withAd Passed to the initial activity as the "with_ad" extra.
     */
    override suspend fun launchInitialActivity(activity: Activity, withAd: Boolean) {
        val initialActivityClassName = loadInitialActivityClassName()

        // Names are compared ignoring case, and returning early keeps the initial activity from
        // clearing its own task and starting itself again.
        if (activity::class.java.name.equals(initialActivityClassName, ignoreCase = true)) {
            Logger.log("Already in initial activity, skipping navigation")
            return
        }

        val packageName = activity.packageName
        val packageManager = activity.packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)

        // Only names declared as activities in the manifest are launched; a null activities array
        // becomes an empty list and ends in the log line.
        packageInfo.activities
            ?.map { it.name }
            .orEmpty()
            .firstOrNull { it.equals(initialActivityClassName, ignoreCase = true) }
            ?.let { className ->
                val intent = Intent(activity, Class.forName(className))
                val extras = bundleOf("with_ad" to withAd, "" to true).apply {
                    // CLEAR_TASK takes effect only with NEW_TASK; together they make the initial
                    // activity the root of a fresh task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtras(this)
                }
                activity.startActivity(intent)
            }
            ?: Logger.log("$initialActivityClassName is not present")
    }

    /**
     * Loads the initial activity class.
     *
     * @return The initial activity class name.
     */
    abstract suspend fun loadInitialActivityClassName(): String

    companion object
}
