package state

/** A value AdapterHelper's kind-14 table keeps by code, with how it is applied. */
class ValueHolder(@JvmField var value: Float?, @JvmField val policy: ValuePolicy)

/** How a [ValueHolder] is applied. */
enum class ValuePolicy { DEFAULT }
