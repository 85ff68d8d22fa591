/*
 * Opens the offer page as a suspendable block that takes a coroutine scope. It reads the
 * subscription layout id from the shared payment config and builds an OfferPageActivity intent
 * carrying the three start flags. Both go to PaywallLauncher.launchPaywall, which either starts
 * that intent or opens the RevenueCat paywall.
 */
package app.payment2

import android.app.Activity
import android.content.Intent
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import kotlinx.coroutines.CoroutineScope
import payment.config.PaymentConfig

class OfferPageLaunchCoroutine(
    val launcher: PaywallLauncher,
    val activity: Activity,
    val firstLaunch: Boolean,
    val fromSplashScreen: Boolean,
    val manualStart: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** Runs [launch] as a coroutine block, e.g. from the Home premium tile. */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // The layout id always comes from the subscription config.
        val config = launcher.configSource.d() as PaymentConfig?
        val layoutId = config?.subscription?.layoutId
        // The intent is built even when it goes unused: launchPaywall starts it only when layoutId
        // is null or not 0.
        val intent =
            Intent(activity, OfferPageActivity::class.java).putExtra(
                OfferPageActivity.EXTRA_FIRST_LAUNCH,
                firstLaunch
            ).putExtra(
                OfferPageActivity.EXTRA_FROM_SPLASH_SCREEN,
                fromSplashScreen
            )
                .putExtra(OfferPageActivity.EXTRA_MANUAL_START, manualStart)
        // Passing false for isOneTime gives the RevenueCat paywall, if chosen, its non-one-time
        // extra.
        launcher.launchPaywall(
            activity,
            layoutId,
            fromSplashScreen,
            manualStart,
            intent,
            false
        )
    }
}
