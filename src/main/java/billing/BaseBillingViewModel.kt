package billing

import analytics.AnalyticsManager
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.payment2.PaymentOfferLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base of the offer screens' view models: the payment service they buy through, the analytics
 * they report to, a loading flag for the screen, and the user's paid state.
 */
open class BaseBillingViewModel(
    application: Application,
    val paymentService: PaymentOfferLauncher,
    val analytics: AnalyticsManager
) : AndroidViewModel(application) {

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    private val purchasedState = MutableStateFlow(false)

    /** True once the billing provider reports premium (a field: the compiled offer page reads it from Java). */
    @JvmField
    val purchasedFlag: StateFlow<Boolean> = purchasedState.asStateFlow()

    fun startLoading() {
        loadingState.value = true
    }

    fun stopLoading() {
        loadingState.value = false
    }

    /** Follows the provider's premium state until the view model is cleared. */
    suspend fun observePayments(paymentService: PaymentOfferLauncher) {
        paymentService.paymentHandler.premiumUpdates().collect { purchasedState.value = it == true }
    }

    /** The screen was closed: nothing is loading for it any more. */
    fun onScreenClosed() {
        stopLoading()
    }
}
