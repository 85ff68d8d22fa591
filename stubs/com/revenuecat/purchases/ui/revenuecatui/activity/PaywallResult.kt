// Stand-in for the RevenueCat paywall UI: how a paywall ended.
package com.revenuecat.purchases.ui.revenuecatui.activity

sealed class PaywallResult {
    object Cancelled : PaywallResult()
}
