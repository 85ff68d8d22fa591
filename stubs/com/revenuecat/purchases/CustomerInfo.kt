// Stand-in for the RevenueCat SDK: what the user owns. The stand-in user owns nothing.
package com.revenuecat.purchases

class CustomerInfo(
    val activeSubscriptions: Set<String> = emptySet(),
    val allPurchasedProductIds: Set<String> = emptySet(),
)
