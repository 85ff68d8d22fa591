package km

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Opens the app's initial (home) activity from wherever the launch flow ends. */
interface InitialActivityLauncher {

    /** Opens the initial activity; [withAd] is handed to it as its "with_ad" extra. */
    suspend fun launchInitialActivity(activity: Activity, withAd: Boolean)

    /** Goes on to the initial activity without asking it for an ad. */
    suspend fun launchNextActivity(activity: Activity) = launchInitialActivity(activity, false)

    /** Leaves the splash screen for the initial activity. */
    suspend fun navigateFromSplash(activity: Activity, withAd: Boolean) = launchInitialActivity(activity, withAd)

    companion object {
        /**
         * [task]'s [launchNextActivity] in compiled form, as the after-review block (SuspendBlock
         * case 17) calls it: returns the suspension marker while it runs and resumes
         * [continuation] afterwards.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun start(task: InitialActivityLauncher, activity: Activity, continuation: Continuation<*>): Any? =
            (suspend { task.launchNextActivity(activity) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
