package app.offer

import analytics.AnalyticsManager
import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import billing.BaseBillingViewModel
import com.unity3d.scar.adapter.common.i_2
import datasource.OfferPriceState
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
import pricing.PriceListLoader
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class PurchaseViewModel(
    private val purchaseDataSource: OfferPriceState,
    application: Application,
    paymentService: PaymentOfferLauncher,
    jedyAnalytics: AnalyticsManager
) : BaseBillingViewModel(application, paymentService, jedyAnalytics) {

    private val adapter: i_2 = PaymentConfigSource.factory.create()

    private val timerState = MutableStateFlow<String?>(null)
    val timer: StateFlow<String?> = timerState.asStateFlow()

    private val timerChannel = Channel<Unit>()
    val triggerTimerLoad: Flow<Unit> = timerChannel.receiveAsFlow()

    private val priceMutable = MutableStateFlow(rq.g_2.c)

    val price = priceMutable.asStateFlow()


    private val paymentState = MutableStateFlow<PaymentOffer?>(null)
    val payment = paymentState.asStateFlow()

    val subscriptionStore = ps.a_2.w(this) { paymentService.loadSubscriptions() }

    init {
        viewModelScope.launch { fetchPayment() }
        viewModelScope.launch {
            // Every update replaces the fetched offer, so the latest value wins.
            paymentService.paymentUpdates.collect { paymentState.value = it }
        }
        viewModelScope.launch { runTimer() }
        priceMutable.value = a.a_2.J(PriceListLoader.load(application))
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

}
