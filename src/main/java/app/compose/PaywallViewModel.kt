package app.compose

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import offer.OfferFeature
import app.payment2.PaymentOfferLauncher
import app.paywall.BasePaywallViewModel
import app.util.launchStateFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaywallViewModel(
    application: Application,
    paymentService: PaymentOfferLauncher,
    analytics: AnalyticsManager
) : BasePaywallViewModel(application, paymentService, analytics) {
    private val _uiState =
        MutableStateFlow<ImmutableList<OfferFeature>>(persistentListOf())
    val uiState = _uiState.asStateFlow()

    val products = launchStateFlow(this) { paymentService.fetchProducts() }

    init {
        // Observation lasts until the ViewModel is cleared, when viewModelScope cancels it.
        viewModelScope.launch {
            observePayments(paymentService)
        }
        // This is set synchronously in init, so collectors never see the empty initial list. It is
        // loaded once from resources and not refreshed.
        _uiState.value = loadFeatures(application).toImmutableList()
    }
}
