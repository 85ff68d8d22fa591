package app.offer3

import analytics.AnalyticsManager
import app.compose.PaywallViewModel
import app.launch.OfferPageController
import app.offer.PurchaseViewModel
import app.onboarding.ProviderFactory
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * What the offer page's host hands its screen (NoActionPaywallScreen): its checks for the
 * free-trial and limited-offer buttons and its way to the next screen. The compiled page reaches
 * them through its activity (the extensions below), so they are kept per activity, for as long as
 * the activity lives.
 */
object OfferPageHost {
    class Callbacks(
        val trialButtonEligible: suspend () -> Boolean,
        val limitedOfferButtonEligible: suspend () -> Boolean,
        val openNextScreen: () -> Unit,
    )

    private val hosts = WeakHashMap<OfferPageActivity, Callbacks>()

    @JvmStatic
    fun register(activity: OfferPageActivity, callbacks: Callbacks) {
        synchronized(hosts) { hosts[activity] = callbacks }
    }

    @JvmStatic
    fun of(activity: OfferPageActivity): Callbacks? = synchronized(hosts) { hosts[activity] }
}

/** The offer page's view model (the activity's own). */
fun OfferPageActivity.getViewModel(): PaywallViewModel = viewModel

/** The shared analytics, the same singleton the activity holds. */
val OfferPageActivity.sharedInstance: AnalyticsManager get() = AnalyticsManager.sharedInstance()

/** Leaves the offer page for the next screen, as the host decides; nothing before the page registered its host. */
fun OfferPageActivity.openNextScreen() {
    OfferPageHost.of(this)?.openNextScreen?.invoke()
}

/** The activity's check for the free-trial button, run in its compiled frame (OfferPageActivity.checkOffer). */
suspend fun OfferPageActivity.isTrialButtonEligible(): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { OfferPageActivity.checkOffer(this, it) } as Boolean

/** The activity's check for the limited-offer button, run in its compiled frame (OfferPageActivity.loadOffer). */
suspend fun OfferPageActivity.isLimitedOfferButtonEligible(): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { OfferPageActivity.loadOffer(this, it) } as Boolean

/** The one-time offer page's view model (the activity's own). */
fun OfferOneTimePageActivity.getViewModel(): PurchaseViewModel = viewModel

/** The shared analytics, the same singleton the activity holds. */
val OfferOneTimePageActivity.sharedInstance: AnalyticsManager get() = AnalyticsManager.sharedInstance()

/** Routing requests of the one-time offer page. */
fun OfferOneTimePageActivity.getPrimaryRouterDelegate(): OfferRouter = OfferRouter

/** The offer page controller, which picks the screen after an offer page. */
fun OfferOneTimePageActivity.getSecondaryDelegate(): OfferPageController =
    ProviderFactory.lazyProviderSecondary.value.provideOfferPageController()

/**
 * Routes the one-time offer page's requests. The page sends only 0, "closed", which needs no
 * routing of its own: the offer page controller picks the next screen right after it.
 */
object OfferRouter {
    fun dispatch(route: Int) {
    }
}

/** The app's analytics singleton, created on first use under the companion's lock (as the activities do). */
private fun AnalyticsManager.Companion.sharedInstance(): AnalyticsManager =
    AnalyticsManager.instance ?: synchronized(AnalyticsManager) {
        AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
    }
