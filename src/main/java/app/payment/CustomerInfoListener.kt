package app.payment

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the premium state of each customer-info update into [scope]: an active subscription, or
 * the one-time product [oneTimeSku] among the purchases.
 */
class CustomerInfoListener(
    private val oneTimeSku: String?,
    private val scope: ProducerScope<Boolean>
) : UpdatedCustomerInfoListener {

    override fun onReceived(customerInfo: CustomerInfo) {
        scope.trySend(
            customerInfo.activeSubscriptions.isNotEmpty() ||
                customerInfo.allPurchasedProductIds.contains(oneTimeSku)
        )
    }
}
