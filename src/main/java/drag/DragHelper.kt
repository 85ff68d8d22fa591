package drag

/** A drag helper whose state can be set back to idle once a settle ends. */
interface DragHelper {
    fun setDragState(state: Int)

    /** Moves a settling view one step; true while it is still settling. */
    fun continueSettling(): Boolean
}
