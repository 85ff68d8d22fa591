package app.compose

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsManager
import offer.OfferFeature
import app.payment2.PaymentOfferLauncher
import billing.BaseBillingViewModel as BasePaywallViewModel
import app.util.launchStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.app.Activity
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import rq.OfferState

class PaywallViewModel(
    application: Application,
    paymentService: PaymentOfferLauncher,
    analytics: AnalyticsManager
) : BasePaywallViewModel(application, paymentService, analytics) {
    private val _uiState =
        MutableStateFlow<List<OfferFeature>>(emptyList())
    val uiState = _uiState.asStateFlow()

    val products = launchStateFlow(this) { paymentService.loadSubscriptions() }

    init {
        // Observation lasts until the ViewModel is cleared, when viewModelScope cancels it.
        viewModelScope.launch {
            observePayments(paymentService)
        }
        // This is set synchronously in init, so collectors never see the empty initial list. It is
        // loaded once from resources and not refreshed.
        _uiState.value = loadFeatures(application)
    }

    // ---- What the offer page (NoActionPaywallScreen) reads and calls ----

    /** The features the page lists (premium-only ones locked in the basic column). */
    @JvmField
    val offerState: StateFlow<OfferState> =
        uiState.map { OfferState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, OfferState(uiState.value))

    /** The subscription product the page sells; null until the store answers (or when it does not know it). */
    @JvmField
    val productState: StateFlow<ProductDetails?> =
        products.map { it?.firstOrNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val trialEligibleState = MutableStateFlow<Boolean?>(null)

    /**
     * Whether the host's check found the free-trial button eligible; null until the page has run
     * that check. Kept here so that a recreated page does not check again.
     */
    @JvmField
    val trialEligible: StateFlow<Boolean?> = trialEligibleState.asStateFlow()

    fun updateTrialEligible(eligible: Boolean) {
        trialEligibleState.value = eligible
    }

    /**
     * The price line of [product]: the price and billing period of its last pricing phase (the
     * one that recurs after any trial), empty while the store has not given one.
     */
    fun priceText(product: ProductDetails?): String {
        val phase = product?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
            ?: return ""
        return if (phase.billingPeriod.isEmpty()) phase.formattedPrice else "${phase.formattedPrice} / ${phase.billingPeriod}"
    }

    /**
     * Starts buying the subscription from [activity]. The page shows it is loading while the
     * purchase is being launched; the premium state then follows the billing provider.
     */
    suspend fun startPurchase(activity: Activity) {
        try {
            paymentService.launchOfferWithFallback(activity, "subs", { startLoading() }, { stopLoading() }, { stopLoading() })
        } finally {
            stopLoading()
        }
    }
}
