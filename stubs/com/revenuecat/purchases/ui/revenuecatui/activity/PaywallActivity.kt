// Stand-in for RevenueCat's paywall activity internals (the paywall UI does not run here), so the result hook does nothing.
package com.revenuecat.purchases.ui.revenuecatui.activity

class PaywallActivity {
    companion object {
        /** Hands the paywall's result back to its activity. */
        @JvmStatic fun f(activity: PaywallActivity, result: PaywallResult?) {}
    }
}
