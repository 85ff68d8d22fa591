package app.payment

import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity

/** Opens RevenueCat's paywall from [activity]; the result goes to [resultCaller]. */
interface RevenueCatPaywallActivityLauncher {
    suspend fun launch(activity: RevenueCatPaywallActivity, resultCaller: RevenueCatPaywallActivity, isOneTime: Boolean)
}
