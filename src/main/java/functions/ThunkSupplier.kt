package functions

/** A no-argument function, as the merged invoker classes implement it. */
typealias ThunkSupplier = () -> Any?
