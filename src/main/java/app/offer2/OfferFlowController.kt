package app.offer2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.requestFullscreenAd
import appstate.CurrentActivityHolder
import app.payment2.PaymentOfferLauncher
import app.ads.callbacks.DispatchingLambda
import app.coroutines.CoroutineScopes
import app.delegate2.TaggedDelegate
import di.OfferModule
import featureflags.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rentaria.RentaRiaManager
import logging.Logger2
import app.launch.DefaultInitialActivityNavigator
import app.launch.InAppReviewManager
import app.core3.MultiTaskHolder
import app.launch.OfferPageController
import app.launch.ResultListener
import app.onboarding.AppInitializer
import pacing.Pacer
import routing.LaunchRouteMode
import settings.ConfigRepository

class OfferFlowController {

    private val launch = RentaRiaManager()
    private val receiver = TaggedDelegate(10)
    private val payment = PaymentOfferLauncher()
    private val pacer = Pacer()
    private val primary: OfferPageController = OfferModule.instance.provideOfferPageController()
    private val tasks = MultiTaskHolder()
    private val ratings = InAppReviewManager()
    private val main: ResultListener = DefaultInitialActivityNavigator(13)
    private val config = ConfigRepository()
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
    private val appScope: CoroutineScope = CoroutineScopes.applicationScope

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
        if (launch.fetchCount() == 0) {
            return false
        }
        val count = launch.fetchCount()
        return count > launch.fetchThreshold()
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
                            tasks.scope.launch { tasks.runPending() }
                        }
                    } else if (!rateOnColdStart) {
                        // When the flag is off, the ad is restricted to unlock.
                        val showOnlyOnUnlock = !flags.isEnabled()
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

    suspend fun handleRatingFlow(activity: AppCompatActivity, fromSplash: Boolean) {
        try {
            ratings.launchReview(activity, pacer.getRatingCount(), DispatchingLambda(fromSplash, activity, this))
        } catch (e: Exception) {
            Logger2.instance.error("Error in rating flow: $e")
            // Fallback: don't break the app if an exception happens.
            main.launchNextActivity(activity)
        }
    }
}
