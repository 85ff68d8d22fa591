package actions

/** An action of no value that answers a result. */
typealias Action = () -> Any?
