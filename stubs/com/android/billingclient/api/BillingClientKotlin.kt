// Stand-in for Google Play Billing (billing-ktx): products as asked for, no purchases, nothing to acknowledge.
package com.android.billingclient.api

/** Each asked-for product, under its id and type; the stand-in store knows no prices. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(
        BillingResult(BillingClient.BillingResponseCode.OK, ""),
        params.productList.map { ProductDetails(it.productId, it.productType) },
    )

/** The user owns nothing. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), emptyList())

/** There is no purchase to acknowledge. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "No such purchase")
