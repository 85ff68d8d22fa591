package snapshots

/** A state holding an Int. */
interface IntState {
    fun setIntValue(value: Int)
}
