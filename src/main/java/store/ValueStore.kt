package store

/**
 * A mutable int cell that starts at [value]. MultiTaskHolder's mode 20 keeps one in each slot.
 */
class ValueStore(@JvmField var value: Int)
