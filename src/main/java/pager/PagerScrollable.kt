package pager

/** A pager scrolled by whole pages through its [state]. */
class PagerScrollable(@JvmField val state: State) {
    /** The pager position: page size, current page, the page limits, and the state holding the page. */
    interface State {
        fun pageSize(): Int

        fun currentPosition(): Int

        /** [position] kept inside the pager's pages. */
        fun coercePosition(position: Int): Int

        val positionState: Any
    }
}
