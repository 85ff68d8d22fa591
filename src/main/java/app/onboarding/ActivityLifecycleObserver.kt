/*
 * Tracks the app's current activity and runs start-up work as activities move through their
 * lifecycle. Start, resume and create store a weak reference to the activity in the shared
 * CurrentActivityHolder, and destroying that activity clears it. Creating the configured home
 * activity launches analytics and step coroutines, adds a back-press callback and, when needed,
 * requests the notification permission. Every created activity is then handed to
 * OnboardingLaunchCoroutine along with the shared started flag. Post-resume clears a preference
 * flag.
 */
package app.onboarding

import app.ads.AdUnitProvider
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.AdActivity
import app.ads2.HomeAnalyticsCoroutine
import app.activity.ActivityLifecycleAdapter
import app.core3.MultiTaskHolder
import app.delegate2.TaggedDelegate
import app.flow.StepCoroutine
import app.launch.RouterController
import app.launch.BackPressCallback
import app.util.ResultCallbackAdapter
import analytics.AnalyticsManager
import rentaria.RentaRiaManager
import dispatch.NullaryInvoker
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nq.o_2
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import prefs.PreferenceFlags
import appstate.CurrentActivityHolder
import il.OfferController as StartupRepository
import offerstate.OfferPriceState
import kl.OfferRepository as StartupStateStore

class ActivityLifecycleObserver(
    val activityHolder: CurrentActivityHolder,
    val routeManager: RentaRiaManager,
    val taggedDelegate: TaggedDelegate,
    val startupRepository: StartupRepository,
    val offerPriceState: OfferPriceState,
    val startupStateStore: StartupStateStore,
    val router: RouterController,
    val analytics: AnalyticsManager,
    val scope: CoroutineScope,
    val started: AtomicBoolean,
    val launcher: MultiTaskHolder,
    val settings: AdUnitProvider,
) : ActivityLifecycleAdapter() {
    override fun onActivityStarted(activity: Activity) {
        // A WeakReference keeps the holder from keeping a finished activity in memory.
        activityHolder.activityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activityHolder.activityRef = WeakReference(activity)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        activityHolder.activityRef = WeakReference(activity)

        // The name defaults to null; isHomeActivity combines o_2.u0 on that name with o_2.g0 on it
        // and the activity's class name.
        val homeActivityClassName = routeManager.properties.getString("home_activity_class_name", null)

        val isHomeActivity =
            (!o_2.u0(homeActivityClassName) && o_2.g0(
                activity.javaClass.name,
                homeActivityClassName,
                false
            ))
        if (isHomeActivity) {
            // Both coroutines go into the shared scope, so they are not tied to this activity's
            // lifecycle.
            scope.launch(block = HomeAnalyticsCoroutine(taggedDelegate, analytics))

            scope.launch(
                block = StepCoroutine(taggedDelegate, routeManager, startupRepository, offerPriceState, startupStateStore)
            )

            if (activity is AppCompatActivity) {
                val callback = BackPressCallback(router, activity)
                // Passing the activity as owner ties the callback to its lifecycle, so it is
                // removed when the activity is destroyed.
                activity.onBackPressedDispatcher.addCallback(activity, callback)

                val invoker = NullaryInvoker(routeManager, 17)

                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                // older versions, or a granted permission, skip the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED) {
                    // This runs while the activity is being created, before it reaches STARTED,
                    // which registerForActivityResult requires.
                    activity.registerForActivityResult(ActivityResultContracts.RequestPermission(),
                        ResultCallbackAdapter(invoker, 5)).launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        // Launched for every created activity; isHomeActivity becomes forceStart, so the home
        // activity can begin onboarding even when it is not the onboarding class.
        scope.launch {
            OnboardingLaunchCoroutine(
                routeManager, activity, isHomeActivity, taggedDelegate, analytics, started, launcher, settings
            ).run()
        }

        if (o_2.g0(activity.javaClass.name, "PaywallActivity", false)) {
            val window = activity.window
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // Hidden bars reappear briefly on a swipe and then hide again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(519)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compares instances, so only destroying the current activity itself clears the holder.
        if (activityHolder.currentActivity() === activity) {
            activityHolder.activityRef = WeakReference(null)
        }
    }

    override fun onActivityPostResumed(activity: Activity) {
        // The flag stays set while AdMob's own AdActivity resumes and is cleared by the first
        // other activity that reaches post-resume.
        if (PreferenceFlags.isSet(
                routeManager.preferences,
                "ignore_next_app_start"
            ) && activity !is AdActivity
        ) {
            routeManager.setIgnoreNextAppStart(false)
        }
    }
}
