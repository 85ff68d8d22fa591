package purchase

/** The purchase offer screen's view model. */
typealias PurchaseScreenModel = app.offer.PurchaseViewModel
