package startup

/** The launch-flow controller, by the name the after-review block uses. */
typealias StartupCoordinator = app.offer2.OfferFlowController
