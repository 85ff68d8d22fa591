// Stand-in for the RevenueCat SDK: the shared client. Answers unpaid: no purchases, and a purchase attempt ends cancelled.
package com.revenuecat.purchases

import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    /**
     * What every customer-info answer reports. Empty (unpaid); only test code may replace it, to
     * stand for a user who has paid.
     */
    @VisibleForTesting
    var customerInfo: CustomerInfo = CustomerInfo()
        set(value) {
            field = value
            updatedCustomerInfoListener?.onReceived(value)
        }

    private var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    fun setUpdatedCustomerInfoListener(listener: UpdatedCustomerInfoListener?) {
        updatedCustomerInfoListener = listener
    }

    fun collectDeviceIdentifiers() {}

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) {}

    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        onSuccess(Offerings())
    }

    fun getCustomerInfo(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
        onSuccess(customerInfo)
    }

    fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
        onSuccess(customerInfo)
    }

    /** No store sheet exists here: every attempt ends as the SDK's user-cancelled answer. */
    fun purchase(
        purchaseParams: PurchaseParams,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction?, CustomerInfo) -> Unit,
    ) {
        onError(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var shared: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = shared ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { shared = it }
    }
}
