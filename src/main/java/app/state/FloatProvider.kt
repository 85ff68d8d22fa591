package app.state

/** A block that gives a Float value (boxed). */
typealias FloatProvider = () -> Any?
