package app.payment2

import android.app.Activity
import android.content.Intent
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import payment.config.PaymentConfig

class OfferPageLaunchCoroutine(
    val launcher: PaywallLauncher,
    val activity: Activity,
    val isOneTimeOffer: Boolean,
    val fromSplashScreen: Boolean,
    val manualStart: Boolean
) {

    suspend fun launch() {
        // The layout id always comes from the subscription config, whatever isOneTimeOffer is.
        val config = launcher.configSource.d() as PaymentConfig?
        val layoutId = config?.subscription?.layoutId
        val extraIsOneTimeOffer = OfferPageActivity.i
        val intent =
            Intent(activity, OfferPageActivity::class.java).putExtra(
                OfferPageActivity.i,
                isOneTimeOffer
            ).putExtra(
                OfferPageActivity.j,
                fromSplashScreen
            )
                .putExtra(OfferPageActivity.k, manualStart)
        // The prepared intent is used only when the layout id is not 0.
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
