/*
 * Builds the purchase screen's view model. Every instance it creates gets the same price-state
 * source, payment launcher and analytics manager, which the factory holds from the moment it is
 * constructed.
 */
package app.offer

import analytics.AnalyticsManager
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import offerstate.OfferPriceState
import app.payment2.PaymentOfferLauncher

class AppViewModelFactory(private val application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    private val purchaseDataSource = OfferPriceState()
    private val paymentService = PaymentOfferLauncher()
    /**
     * Reuses the shared analytics instance. If it is unset, the factory checks again under the
     * lock and only then creates and publishes a new one.
     */
    private val jedyAnalytics: AnalyticsManager = AnalyticsManager.instance
        ?: synchronized(AnalyticsManager.lock) {
            AnalyticsManager.instance
                ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(PurchaseViewModel::class.java) ->
                PurchaseViewModel(
                    purchaseDataSource,
                    application,
                    paymentService,
                    jedyAnalytics
                ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
