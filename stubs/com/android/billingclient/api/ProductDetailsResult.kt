// Stand-in for Google Play Billing (billing-ktx): the answer to a product details query.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
