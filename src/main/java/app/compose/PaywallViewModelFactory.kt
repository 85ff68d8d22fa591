/*
 * Builds PaywallViewModel for the ViewModel provider, handing it the application plus the launcher
 * and analytics manager this factory holds.
 */
package app.compose

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsManager
import app.payment2.PaymentOfferLauncher

class PaywallViewModelFactory(
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {
    /**
     * Created once per factory, so every model this factory creates shares one launcher.
     */
    private val paymentService =
        PaymentOfferLauncher()

    private val analytics = AnalyticsManager.getInstance()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches supertypes such as ViewModel, since the check asks whether the requested
        // class accepts a PaywallViewModel.
        if (modelClass.isAssignableFrom(PaywallViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PaywallViewModel(application, paymentService, analytics) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
