package app.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity

/**
 * Holds the launcher in a ViewModel so it outlives configuration changes.
 */
class PaywallViewModel(private val launcher: RevenueCatPaywallActivityLauncher) : ViewModel() {

    /** The launcher purchases go through (app.ads2.PaywallCoroutine's name for it). */
    val purchaseHandler: RevenueCatPaywallActivityLauncher get() = launcher

    /** Opens RevenueCat's paywall over [context]; its result goes to [resultHandler]. */
    suspend fun openRcPaywall(context: RevenueCatPaywallActivity, resultHandler: RevenueCatPaywallActivity, isOneTime: Boolean) {
        launcher.launch(context, resultHandler, isOneTime)
    }

    companion object {
        /** Builds the view model with the app's RevenueCat paywall launcher. */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { PaywallViewModel(PaywallLauncher()) }
        }
    }
}
