package premium

/** The premium repository, by the name the billing blocks use. */
typealias PremiumStore = app.premium.PremiumRepository
