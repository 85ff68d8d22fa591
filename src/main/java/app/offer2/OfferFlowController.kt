package app.offer2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.requestFullscreenAd
import appstate.CurrentActivityHolder
import app.payment2.PaymentOfferLauncher
import app.activity.ActivityLifecycleAdapter
import app.ads.callbacks.DispatchingLambda
import app.coroutines.CoroutineScopes
import app.delegate2.TaggedDelegate
import km.OfferPageRegistry as OfferModule
import app.core3.MultiTaskHolder as FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rentaria.RentaRiaManager
import logging.Logger2
import app.launch.DefaultInitialActivityNavigator
import app.launch.InAppReviewManager
import app.core3.MultiTaskHolder
import app.launch.OfferPageController
import km.InitialActivityLauncher as ResultListener
import app.onboarding.AppInitializer
import pacing.Pacer
import offer.RentaRiaMode as LaunchRouteMode
import config.ConfigRepository

class OfferFlowController {

    private val launch = RentaRiaManager()
    private val receiver = TaggedDelegate(10)
    private val payment = PaymentOfferLauncher()
    private val pacer = Pacer()
    private val primary: OfferPageController = OfferModule.instance.provideOfferPageController()
    private val tasks = MultiTaskHolder()
    private val ratings = InAppReviewManager()
    private val main: ResultListener = DefaultInitialActivityNavigator()
    private val config = ConfigRepository()

    /** The navigator to the next screen; a rating shown at the splash goes on through it. */
    val activityTask: ResultListener get() = main

    private val flags = FeatureFlags(26)
    /**
     * Double-checked initialisation: the locked re-check keeps concurrent constructions from each
     * creating and storing their own CurrentActivityHolder.
     */
    private val currentActivityHolder: CurrentActivityHolder =
        CurrentActivityHolder.instance ?: synchronized(CurrentActivityHolder.Companion) {
            CurrentActivityHolder.instance
                ?: CurrentActivityHolder().also { CurrentActivityHolder.instance = it }
        }
    val appScope: CoroutineScope = CoroutineScopes.scope

    /** The launch route's settings; its in-memory flags hold whether a resume ad is pending. */
    val featureFlags: RentaRiaManager get() = launch

    /**
     * Shows a fullscreen ad when the app comes back from the background: only while a resume ad is
     * pending (ResumeAdObserver marks it when the app stops), and not when this start is to be
     * ignored (the user comes back from an ad or from the store). Only an ad that is ready shows,
     * so the user is not kept waiting; without one the placement is loaded again for next time and
     * the user just stays on the screen. Premium users get no ad (requestFullscreenAd).
     */
    suspend fun showOnResumeAdIfNeeded() {
        val flags = launch.preferences.storage
        if (flags["is_show_on_resume_pending_key"] != true || flags["ignore_next_app_start"] == true) return
        val activity = currentActivityHolder.getCurrentActivity() as? AppCompatActivity ?: return
        AppInitializer.getCoreServices().requestFullscreenAd(
            activity = activity,
            showOnlyOnUnlock = true,
            cancelEventId = "show_on_resume",
        )
    }

    suspend fun changeSessionCount() {
        pacer.setSessionCount(pacer.getSessionCount() + 1)
    }

    suspend fun checkAndShowRating() {
        val activity = currentActivityHolder.getCurrentActivity()
        if (activity !is AppCompatActivity) return
        val currentActivityName = currentActivityHolder.getCurrentActivity()?.javaClass?.name
        val launchClassName =
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component?.className

        // Nothing is shown over the package's launch activity. A null activity or a
        // non-AppCompatActivity has already returned above.
        if (launchClassName == currentActivityName) {
            return
        } else {
            val currentName = currentActivityHolder.getCurrentActivity()?.javaClass?.name
            // The names are matched as substrings, so any activity whose class name contains one
            // of them is skipped as well.
            val isBlockedActivity = currentName?.let {
                it.contains("OfferPageActivity") ||
                    it.contains("OfferOneTimePageActivity") ||
                    it.contains("PaywallActivity")
            } ?: false
            if (isBlockedActivity) return
        }

        // The offer takes priority; the rating is considered only when no offer mode applies.
        if (isOfferEligible()) {
            handleOfferFlow(activity, false)
        } else if (pacer.shouldShowRating()) {
            handleRatingFlow(activity, false)
        }
    }

    // True only when the stored count is non-zero and above the threshold.
    suspend fun isCountAboveThreshold(): Boolean {
        if (launch.fetchSessionCount() == 0) {
            return false
        }
        val count = launch.fetchSessionCount()
        return count > launch.fetchPostponeRentaRiaSessions()
    }

    suspend fun isOfferEligible(): Boolean {
        if (payment.canShowOffer()) {
            return false
        }
        // These are exactly the modes that handleOfferFlow acts on outside splash; NONE does
        // nothing there.
        return when (launch.fetchRentaRiaMode()) {
            LaunchRouteMode.OFFER_ONLY,
            LaunchRouteMode.OFFER_STANDARD_FULLSCREEN,
            LaunchRouteMode.OFFER_ONETIMEPROMO,
            -> true

            else -> false
        }
    }

    suspend fun handleOfferFlow(activity: AppCompatActivity, fromSplash: Boolean) {
        try {
            when (launch.fetchRentaRiaMode()) {
                LaunchRouteMode.NONE -> {
                    // Without a splash, NONE leaves the user where they are.
                    if (fromSplash) {
                        main.launchNextActivity(activity)
                    }
                }

                LaunchRouteMode.OFFER_ONETIMEPROMO -> {
                    // When a rating is due and this is not the splash, no ad is requested here.
                    val rateOnColdStart = pacer.shouldShowRating()
                    if (fromSplash) {
                        main.navigateFromSplash(activity, !rateOnColdStart)
                        if (rateOnColdStart) {
                            showPendingRating(activity)
                        }
                    } else if (!rateOnColdStart) {
                        // When the flag is off, the ad is restricted to unlock.
                        val showOnlyOnUnlock = !flags.getInterstitialLaunchReadyOnly()
                        AppInitializer.getCoreServices().requestFullscreenAd(
                            activity = activity,
                            showOnlyOnUnlock = showOnlyOnUnlock,
                            cancelEventId = "routing_mode_1",
                        )
                    }
                }

                LaunchRouteMode.OFFER_STANDARD_FULLSCREEN -> {
                    Logger2.instance.debug("handleOfferFlow OFFER_STANDARD_FULLSCREEN fromSplash=$fromSplash")
                    // Launched in the activity's scope, so the offer is cancelled along with the
                    // activity; the last argument is true only for this mode.
                    activity.lifecycleScope.launch {
                        primary.showOffer(activity, fromSplash, true)
                    }
                }

                LaunchRouteMode.OFFER_ONLY -> {
                    Logger2.instance.debug("handleOfferFlow OFFER_ONLY fromSplash=$fromSplash")
                    activity.lifecycleScope.launch {
                        primary.showOffer(activity, fromSplash, false)
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.instance.error("Error in offer flow: $e")
            // Fallback: don't break the app if an exception happens.
            main.launchNextActivity(activity)
        }
    }

    /** Shows the rating that was due at the splash on the next activity to resume after it. */
    private fun showPendingRating(splash: AppCompatActivity) {
        splash.application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                if (activity === splash || activity !is AppCompatActivity) return
                activity.application.unregisterActivityLifecycleCallbacks(this)
                activity.lifecycleScope.launch { handleRatingFlow(activity, false) }
            }
        })
    }

    suspend fun handleRatingFlow(activity: AppCompatActivity, fromSplash: Boolean) {
        try {
            ratings.showReview(activity, pacer.getRatingCount()) { DispatchingLambda(fromSplash, activity, this).invoke() }
        } catch (e: Exception) {
            Logger2.instance.error("Error in rating flow: $e")
            // Fallback: don't break the app if an exception happens.
            main.launchNextActivity(activity)
        }
    }
}
