package premium

/** The premium (paywall) screen's view model. */
typealias PremiumScreenModel = app.compose.PaywallViewModel
