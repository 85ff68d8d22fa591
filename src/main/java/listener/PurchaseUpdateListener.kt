package listener

import billing.BillingService
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import mapper.PurchaseMapper
import util.BillingResults

/**
 * Hears the purchases a purchase flow ends with: on OK they go through the service's purchase
 * handling (premium for the bought products); any other answer, a cancelled flow included, is
 * only logged and changes nothing.
 */
class PurchaseUpdateListener(private val service: BillingService) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val code = BillingResults.responseCode(billingResult, "onPurchasesUpdated", service.debugLogging)
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) return
        val store = service.premiumStore
        service.scope.launch {
            service.handlePurchases(
                PurchaseMapper.toInfo(purchases),
                store::removePremiumForProducts,
                { store.applyPremiumForProducts(it.products) },
                store::removeAllPremiumForProducts
            )
        }
    }
}
