package runtime

import changes.EditList

/**
 * The composer state that inserting movable content swaps out while it composes the moved
 * content, and puts back afterwards: the change recorder, the slot reader, and the pending node
 * counts with their map.
 */
class PlayerControls(var slotReader: SlotStore) {
    /** Records composition changes into [edits]; [enabled] turns the recording of root starts on or off. */
    class EditRecorder(var edits: EditList) {
        var enabled = true
    }

    val editRecorder = EditRecorder(EditList())

    /** Node counts of groups changed in this composition, by group; null when there are none. */
    var pendingCounts: IntArray? = null

    /** The same counts by group key, once they no longer fit [pendingCounts]; null when there are none. */
    var pendingMap: HashMap<Int, Int>? = null
}
