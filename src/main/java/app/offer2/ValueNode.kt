package app.offer2

/** A value in a layout expression: a fixed value, or another value moved by an offset. */
interface ValueNode
