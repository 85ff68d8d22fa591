package app.ads2

import app.payment.PaywallLauncher
import com.zendavia.sdk.features.payment.revenuecat.RevenueCatPaywallActivity

/**
 * Starts a purchase on the RevenueCat paywall: opens it over [activity] for the one-time offer
 * when [isOneTime], else for the subscription; the result goes to [resultCaller].
 */
internal suspend fun PaywallLauncher.startPurchase(
    activity: RevenueCatPaywallActivity,
    resultCaller: RevenueCatPaywallActivity,
    isOneTime: Boolean,
) = launch(activity, resultCaller, isOneTime)
