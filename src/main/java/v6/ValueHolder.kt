package v6

/** Holds one value. */
open class ValueHolder(@JvmField val value: Any?)
