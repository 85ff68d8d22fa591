package filters

/** Holds an optional [filter]; with none, everything passes. */
class FilterHolder(@JvmField val filter: Filter?) {
    fun interface Filter {
        fun accept(value: Any?): Boolean
    }
}
