package queries

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The purchases Play Billing holds for this user, by type, in compiled form: each call returns the
 * purchase list, or the suspension marker while the query runs and resumes [continuation] later.
 */
@Suppress("UNCHECKED_CAST")
object PurchaseQueries {
    @JvmStatic
    fun queryInAppPurchases(client: BillingClient, continuation: Continuation<*>): Any? =
        query(client, BillingClient.ProductType.INAPP, continuation)

    @JvmStatic
    fun querySubscriptionPurchases(client: BillingClient, continuation: Continuation<*>): Any? =
        query(client, BillingClient.ProductType.SUBS, continuation)

    private fun query(client: BillingClient, type: String, continuation: Continuation<*>): Any? {
        val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
        val call: suspend () -> Any? = { client.queryPurchasesAsync(params).purchasesList }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
