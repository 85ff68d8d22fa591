// Stand-in for Google Play Billing (billing-ktx): the answer to a purchases query.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
