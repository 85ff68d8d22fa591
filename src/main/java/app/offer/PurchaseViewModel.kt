package app.offer

import analytics.AnalyticsManager
import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import billing.BaseBillingViewModel
import offerstate.OfferPriceState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.payment2.PaymentConfigSource
import payment.PaymentOffer
import app.payment2.PaymentOfferLauncher
import app.compose.loadFeatures
import app.util.launchStateFlow
import kotlinx.datetime.Clock
import offer.OfferFeature
import kotlin.time.ExperimentalTime
import android.app.Activity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import rq.OfferState

@OptIn(ExperimentalTime::class)
class PurchaseViewModel(
    private val purchaseDataSource: OfferPriceState,
    application: Application,
    paymentService: PaymentOfferLauncher,
    jedyAnalytics: AnalyticsManager
) : BaseBillingViewModel(application, paymentService, jedyAnalytics) {

    private val adapter = PaymentConfigSource.factory.get()

    private val timerState = MutableStateFlow<String?>(null)
    val timer: StateFlow<String?> = timerState.asStateFlow()

    private val timerChannel = Channel<Unit>()
    val triggerTimerLoad: Flow<Unit> = timerChannel.receiveAsFlow()

    private val priceMutable = MutableStateFlow<List<OfferFeature>>(emptyList())

    val price = priceMutable.asStateFlow()


    private val paymentState = MutableStateFlow<PaymentOffer?>(null)
    val payment = paymentState.asStateFlow()

    val subscriptionStore = launchStateFlow(this) { paymentService.loadSubscriptions() }

    init {
        viewModelScope.launch { fetchPayment() }
        viewModelScope.launch {
            // Every update replaces the fetched offer, so the latest value wins.
            paymentService.paymentUpdates.collect { paymentState.value = it }
        }
        viewModelScope.launch { runTimer() }
        priceMutable.value = loadFeatures(application)
    }


    suspend fun fetchPayment() {
        startLoading()
        try {
            paymentState.value = paymentService.getPaymentOffer()
        } finally {
            stopLoading()
        }
    }

    // Counts up to the offer end, emitting the remaining time once a second
    suspend fun runTimer() {
        // With no offer end time the timer stays null and triggerTimerLoad never emits.
        val end = purchaseDataSource.getOfferEndTime() ?: return
        var now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // The local time is advanced one second per tick rather than re-read from the clock. With
        // an end of 10:00:05 and a start of 10:00:00, it emits "00:04" down to "00:00", then
        // stops.
        while (now < end) {
            now = now.toInstant(TimeZone.currentSystemDefault())
                .plus(1, DateTimeUnit.SECOND)
                .toLocalDateTime(TimeZone.currentSystemDefault())
            val diff = end.toInstant(TimeZone.currentSystemDefault()) -
                now.toInstant(TimeZone.currentSystemDefault())
            timerState.emit(DateUtils.formatElapsedTime(diff.inWholeSeconds))
            delay(1000L)
        }
        // The channel has no buffer, so this suspends until a collector of triggerTimerLoad
        // receives it. It is also sent, with no emission at all, when the end is already past.
        timerChannel.send(Unit)
    }


    // ---- What the one-time offer page (PaywallScreen) reads and calls ----

    /** The features the page lists (premium-only ones locked in the basic column). */
    @JvmField
    val offerState: StateFlow<OfferState> =
        price.map { OfferState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, OfferState(price.value))

    /** The page was closed: nothing is loading for it any more. */
    suspend fun onClose() {
        onScreenClosed()
    }

    /**
     * Starts buying the one-time offer from [activity]. The purchase button shows a spinner while
     * the purchase is being launched; the premium state then follows the billing provider.
     */
    suspend fun startPurchase(activity: Activity) {
        try {
            paymentService.launchOffer(activity, "inapp", { startLoading() }, { stopLoading() }, { stopLoading() })
        } finally {
            stopLoading()
        }
    }

    /** The view model's two start-up jobs as LaunchCoroutine runs them (kind 0 timer, else payment). */
    companion object {
        suspend fun runTimer(viewModel: PurchaseViewModel) = viewModel.runTimer()

        suspend fun fetchPayment(viewModel: PurchaseViewModel) = viewModel.fetchPayment()
    }
}
