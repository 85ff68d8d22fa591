// Stand-in for the RevenueCat paywall UI: opens the paywall. No paywall UI exists here, so each launch ends at once as cancelled.
package com.revenuecat.purchases.ui.revenuecatui.activity

import androidx.activity.ComponentActivity
import com.revenuecat.purchases.Offering

class PaywallActivityLauncher(
    private val activity: ComponentActivity,
    private val resultHandler: PaywallResultHandler,
) {
    fun launch(offering: Offering? = null, edgeToEdge: Boolean = false) {
        resultHandler.onActivityResult(PaywallResult.Cancelled)
    }
}
