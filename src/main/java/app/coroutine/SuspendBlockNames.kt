@file:Suppress("UNCHECKED_CAST")

package app.coroutine

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Recomposer
import app.launch.InAppReviewManager
import app.premium.PremiumRepository
import app.preferences.SessionRepository
import billing.BillingService
import com.android.billingclient.api.Purchase
import config.ConfigRepository
import feature.FeatureSelectionSource
import kl.ReviewState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import mapper.PurchaseMapper
import model.PurchaseInfo
import rentaria.RentaRiaManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The members SuspendBlock calls under the names and in the compiled form it uses: a suspending
 * call takes the caller's continuation as its last argument and returns the result, or the
 * suspension marker while it waits (the caller is then resumed with the result).
 */

/** Runs [body] with [continuation] as its continuation: one suspending call in compiled form. */
internal fun callSuspending(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Case 0: Room's suspending write, run with the fuel DAO's database (DBUtil.performSuspending). */
internal fun performSuspending(
    database: androidx.room.RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (androidx.sqlite.SQLiteConnection) -> Any?,
    continuation: Continuation<*>,
): Any? = callSuspending(continuation) {
    androidx.room.util.performSuspending(database, isReadOnly, inTransaction, block)
}

/** Case 3: the message processor stores the token the update block carries. */
internal fun Lazy<Any?>.process(block: Any?, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { (value as SessionRepository).handleNewToken((block as b0.v0_2).token) }

/**
 * Case 6: hands queried purchases to the billing service: verified ones grant premium for their
 * products, others remove it, and an empty list removes every premium. [attempt] and
 * [maxAttempts] are the retry bounds the caller passes along; handling a list needs no retry.
 */
@Suppress("UNUSED_PARAMETER")
internal fun BillingService.processPurchases(purchases: List<*>, attempt: Int, maxAttempts: Int, continuation: Continuation<*>): Any? =
    callSuspending(continuation) {
        val store = premiumStore
        handlePurchases(
            PurchaseMapper.toInfo(purchases as List<Purchase>),
            store::removePremiumForProducts,
            { purchase -> store.applyPremiumForProducts(purchase.products) },
            store::removeAllPremiumForProducts,
        )
    }

/** Case 7: the products a purchase update is about. */
internal val PurchaseInfo.productIds: List<String>
    get() = products

/** Case 7: grants premium for [productIds]. */
internal fun PremiumRepository.addPremiumForProducts(productIds: List<String>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { applyPremiumForProducts(productIds) }

/** Case 8: hands [products] and the three premium actions to BillingService.handlePurchases. */
internal fun BillingService.syncPurchases(
    products: List<*>,
    removeProducts: Any?,
    addProducts: Any?,
    removeAll: Any?,
    continuation: Continuation<*>,
): Any? = callSuspending(continuation) {
    handlePurchases(
        products as List<PurchaseInfo>,
        removeProducts as suspend (List<String>) -> Unit,
        addProducts as suspend (PurchaseInfo) -> Unit,
        removeAll as suspend () -> Unit,
    )
}

/** Case 11: the value of a snapshot state. */
internal val h1.i2_2.value: Any?
    get() = getValue()

/** Case 12: the text input handler of a node. Shape only: a fresh, unattached handler. */
internal val t2.n0_2.c: TextInputHandler
    get() = TextInputHandler()

/** See [c]: [a] is the handler's owner, [b] the request it last stored. */
internal class TextInputHandler {
    val a = TextInputOwner()
    val b = AtomicReference<Any?>()
}

/** The owner of a [TextInputHandler]; [a] tells it a session is starting. */
internal class TextInputOwner {
    fun a() {
    }
}

/** Case 13: the recomposer's state flow. */
internal val Recomposer.t: StateFlow<Recomposer.State>
    get() = currentState

/** Cases 14, 24, 26 and else: collects this flow into [collector]. */
internal fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { collector.emitAll(this) }

/** Case 18: the review state, where a finished review is recorded. */
internal val InAppReviewManager.reviewHelper: ReviewState
    get() = waiter

/** Case 18: the in-app review has run: it now counts as done. */
internal fun ReviewState.launchReview(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { markReviewed() }

/** Case 18: the launch settings that decide what the next app start shows. */
internal val InAppReviewManager.promptState: RentaRiaManager
    get() = launcher

/** Case 18: with [enabled] false the next app start shows nothing (the review flow left the app). */
internal fun RentaRiaManager.setEnabled(enabled: Boolean) {
    setIgnoreNextAppStart(!enabled)
}

/** Cases 18 and 19: the analytics the rate-us manager logs to. */
internal val InAppReviewManager.eventLogger: analytics.AnalyticsManager
    get() = instance

/** Case 19: the rate-us prompt; [onShown] runs once it is done. */
internal fun InAppReviewManager.show(activity: AppCompatActivity, mode: Int?, onShown: (() -> Unit)?) {
    showReview(activity, mode, onShown)
}

/** Case 19: the exit dialog type, in compiled form. */
internal fun ConfigRepository.getExitDialogType(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { getExitDialogType() }

/** Cases 25 and 26: the chosen feature, in compiled form. */
internal fun FeatureSelectionSource.d(continuation: Continuation<*>): Any? =
    callSuspending(continuation) { read() }

/** Case 27: sends every element the channel flow produces into [scope]. */
internal fun xq.e_2.e(scope: ProducerScope<Any?>, continuation: Continuation<*>): Any? =
    callSuspending(continuation) {
        for (element in h(scope)) {
            scope.send(element)
        }
    }
