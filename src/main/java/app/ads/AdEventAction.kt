package app.ads

/** An action run before an ad listener is called (ActionInvoker cases 0, 1 and 3). */
typealias AdEventAction = () -> Any?
