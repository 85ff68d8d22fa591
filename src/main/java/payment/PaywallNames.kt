package payment

/* The RevenueCat paywall's purchase path under the names PaywallCoroutine (kind 1) uses. */

/** The RevenueCat paywall's view model, which holds the launcher purchases go through. */
typealias PaywallController = app.payment.PaywallViewModel

/** The app's RevenueCat paywall launcher. */
internal typealias DefaultPurchaseHandler = app.payment.PaywallLauncher
