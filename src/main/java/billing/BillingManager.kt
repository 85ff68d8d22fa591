package billing

/** The Play Billing service, by the name the billing listener and blocks use. */
typealias BillingManager = BillingService
