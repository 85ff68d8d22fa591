package autoscroll

import android.view.View
import android.widget.ListView

/**
 * The state an auto-scroll helper keeps while a drag holds a list near its edge: the scroll
 * runnable reads and updates it once per animation frame.
 */
interface ListAutoScroller {
    /** The view the runnable posts itself on and sends the cancel event to. */
    val targetView: View
    val listView: ListView
    val scroller: Scroller
    var animating: Boolean
    var needsReset: Boolean
    var needsCancel: Boolean

    /** Whether the list can still scroll the way the scroller points. */
    fun shouldAnimate(): Boolean

    /** The ramped scroll speed: start/stop times of the ramp and its current value. */
    interface Scroller {
        var startTime: Long
        var stopTime: Long
        var lastTickTime: Long
        var stopValue: Float
        val rampDownDuration: Int
        val targetVelocity: Float

        fun getValueAt(currentTime: Long): Float
    }
}
