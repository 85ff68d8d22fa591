package runtime

/**
 * A writing cursor over the groups of a composition: [position] is the current group, [parents]
 * gives each group's parent (-1 at the root) and [sourceInfo] each group's source information.
 */
class SlotEditor(
    private val parents: IntArray,
    private val sourceInfo: Array<String?>,
) {
    var position = 0
        private set

    /** Moves the cursor [amount] groups forward (backward when negative). */
    fun moveBy(amount: Int) {
        position += amount
    }

    /** The index of the group [anchor] refers to. */
    fun anchorIndex(anchor: GroupAnchor): Int = anchor.location

    fun parent(group: Int): Int = parents[group]

    fun sourceInfo(group: Int): String? = sourceInfo[group]
}
