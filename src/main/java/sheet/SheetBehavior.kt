package sheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

/** A drag helper as the settle tracker asks it: [isSettling] moves the settle one step and answers whether it goes on. */
class SheetDragHelper(private val helper: ViewDragHelper) {
    fun isSettling(): Boolean = helper.continueSettling(true)
}

/**
 * A side sheet's behavior as its settle tracker drives it (Material's SideSheetBehavior keeps
 * these private): drag helper [i], state [h] (2 = settling), and [x] to set the state.
 */
open class SheetBehavior<V : View> {
    @JvmField var i: SheetDragHelper? = null
    @JvmField var h: Int = 0

    open fun x(state: Int) {
        h = state
    }
}

/** Posts settling steps of a side sheet toward [targetState] while [isPending]. */
open class SettleTracker(@JvmField val behavior: Any?) {
    @JvmField var isPending: Boolean = false
    @JvmField var targetState: Int = 0

    /** Asks for another settling step toward [state]. */
    open fun continueSettling(state: Int) {
        targetState = state
        isPending = true
    }
}
