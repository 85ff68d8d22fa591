// Stand-in for the RevenueCat SDK: a store product, backed by a Play Billing product of the same id.
package com.revenuecat.purchases.models

import com.android.billingclient.api.ProductDetails

class StoreProduct(val id: String) {
    internal val googleStoreProduct = GoogleStoreProduct(ProductDetails(id, "subs"))
}

class GoogleStoreProduct(val productDetails: ProductDetails)

/** The Play Billing form of a store product. */
val StoreProduct.googleProduct: GoogleStoreProduct? get() = googleStoreProduct

class StoreTransaction(val productIds: List<String>)
