package functions

/** A one-argument function, as the merged invoker classes implement it. */
typealias BindingInflater = (Any?) -> Any?
