// Stand-in for the RevenueCat SDK: the error handed to onError callbacks.
package com.revenuecat.purchases

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String get() = code.description
}

enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("Purchase was cancelled."),
}
