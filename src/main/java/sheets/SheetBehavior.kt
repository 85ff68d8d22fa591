package sheets

/**
 * The bottom sheet behavior members the settle runnable uses: [O] the drag helper, [N] the sheet
 * state (2 = settling), [K] sets the state.
 */
interface SheetBehavior<V> {
    val O: Settler?
    val N: Int

    fun K(state: Int)

    fun interface Settler {
        /** Moves the settle one step on; false once it has ended. */
        fun continueSettling(): Boolean
    }
}
