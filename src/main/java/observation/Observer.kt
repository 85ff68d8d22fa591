package observation

import sets.ValueSet

/** Records the state reads of the scope being observed ([currentScope]), under [lock]. */
class Observer {
    @JvmField
    val lock = Any()

    @JvmField
    var currentScope: Scope? = null

    /** An observed scope: the key read now ([currentKey]) with its read token and values. */
    class Scope {
        @JvmField
        var currentKey: Any? = null

        @JvmField
        var token: Int = 0

        @JvmField
        var valueSet: ValueSet? = null

        /** The values read under each key. */
        @JvmField
        val scopeMap = HashMap<Any, ValueSet>()

        /** Which keys read each value. */
        @JvmField
        val valueToKeys = HashMap<Any?, MutableSet<Any>>()

        /** Records that [key] read [value] with [token]. */
        fun record(value: Any?, token: Int, key: Any, valueSet: ValueSet) {
            valueSet[value] = token
            valueToKeys.getOrPut(value) { HashSet() }.add(key)
        }
    }
}
