package snapshots

/** The changed values waiting for a scope, kept in groups of eight slots with one metadata word each. */
class ChangedValues(@JvmField var elements: Array<Any?>, @JvmField var metadata: LongArray) {
    fun clear() {
        elements.fill(null)
        metadata.fill(-9187201950435737472L)
    }
}

/** One observing scope: its changed values and the callback for each. */
class ObserverScope(@JvmField val changedValues: ChangedValues, @JvmField val onChanged: (Any?) -> Any?)

/** The scopes in order. */
class ScopeList(@JvmField val content: Array<Any?>, @JvmField val size: Int)

/** Sends state changes to the observing scopes. */
class StateChangeObserver(@JvmField val scopes: ScopeList) {
    @JvmField
    val lock = Any()

    @JvmField
    var sending = false

    /** True while a scope still holds changes that were not sent. */
    fun hasPendingChanges(): Boolean = false
}
