package functions

/** A function of one untyped value (R8's Function1 form the merged callbacks implement). */
typealias Callback = (Any?) -> Any?
