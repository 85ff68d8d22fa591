/*
 * Decides, for one created activity, whether to record the onboarding start and whether to begin
 * onboarding. The class name comes from remote config, with the local property as default.
 */
package app.onboarding

import app.ads.AdUnitProvider
import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean
import rentaria.RentaRiaManager
import nq.o_2
import app.core3.MultiTaskHolder
import app.delegate2.TaggedDelegate
import analytics.AnalyticsManager
import onboardingflow.OnboardingStarter
import remoteconfig.RemoteConfigHelper
import app.preferences.PreferencesStore as StateStore
import transform.StateTransform

class OnboardingLaunchCoroutine(
    val routeManager: RentaRiaManager,
    val activity: Activity,
    val forceStart: Boolean,
    val taggedDelegate: TaggedDelegate,
    val analytics: AnalyticsManager,
    val started: AtomicBoolean,
    val taskHolder: MultiTaskHolder,
    val adUnitProvider: AdUnitProvider
) {
    suspend fun run() {
        val onboardingClass = RemoteConfigHelper.getString("onboarding_activity_class_name",
            routeManager.properties.getString("onboarding_activity_class_name", ""))

        val isOnboardingClass =
            !o_2.u0(onboardingClass) && o_2.g0(activity.javaClass.name, onboardingClass, false)
        if (isOnboardingClass) {
            // The cast below throws ClassCastException unless taggedDelegate.delegate is a
            // StateStore.
            analytics.logEvent("onboarding_started")
            (taggedDelegate.delegate as StateStore).update(
                StateTransform(6)
            )
        }
        // Onboarding is started at most once per process
        if ((isOnboardingClass || forceStart) && started.compareAndSet(false, true)) {
            // Example: if the home activity comes first with forceStart true, it takes the flag; a
            // later onboarding activity still logs its event but starts nothing.
            OnboardingStarter.start(taskHolder, adUnitProvider, analytics, activity)
        }
    }
}
