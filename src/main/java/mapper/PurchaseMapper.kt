package mapper

import com.android.billingclient.api.Purchase
import model.PurchaseInfo

/** Play Billing purchases as the billing service handles them. */
object PurchaseMapper {
    @JvmStatic
    fun toInfo(purchases: List<Purchase>): List<PurchaseInfo> = purchases.map {
        PurchaseInfo(it.isAcknowledged, it.purchaseState, it.purchaseToken, it.products)
    }
}
