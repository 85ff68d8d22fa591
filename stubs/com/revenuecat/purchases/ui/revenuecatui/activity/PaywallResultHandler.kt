// Stand-in for the RevenueCat paywall UI: receives the paywall's result.
package com.revenuecat.purchases.ui.revenuecatui.activity

fun interface PaywallResultHandler {
    fun onActivityResult(result: PaywallResult)
}
