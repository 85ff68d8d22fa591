package purchase

/** A purchase the billing service hands on, by the name the billing blocks use. */
typealias PurchaseUpdate = model.PurchaseInfo
