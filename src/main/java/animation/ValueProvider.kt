package animation

/**
 * Gives the [FloatSpec] that animates each dimension: TaggedDelegate's type 14 role, which holds
 * one spec for all dimensions.
 */
typealias ValueProvider = app.delegate2.TaggedDelegate
