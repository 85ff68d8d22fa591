package scrolling

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * A vertical scroll container that brings requested bounds into its viewport. [scrollBy] scrolls
 * the content by a distance in pixels; [scope] runs the scrolling; [spec] decides how far to
 * scroll for given bounds.
 */
class ScrollIntoViewNode(
    private val scope: CoroutineScope,
    private val scrollBy: suspend (Float) -> Unit,
    private val spec: BringIntoViewSpec = object : BringIntoViewSpec {},
) {
    /** The waiting requests, oldest first; the newest is served first. */
    class RequestQueue {
        val requests: MutableVector<BringRequest> = mutableVectorOf()
    }

    val requestQueue = RequestQueue()

    /** The viewport's size, packed: width in the high 32 bits, height in the low 32 bits. */
    var viewportSize = 0L

    /** While true, the focused child is kept in view as the viewport changes. */
    var trackFocus = false

    /** The focused child's bounds in this container, or null when no child has focus. */
    var focusedChildBounds: Rect? = null

    fun focusedBounds(): Rect? = focusedChildBounds

    /**
     * How far the content must move to bring [bounds] into a viewport of [size], packed as an
     * offset (x float bits high, always 0 here; y float bits low); zero when they are in view.
     */
    fun computeOffset(bounds: Rect, size: Long): Long {
        val distance = spec.calculateScrollDistance(bounds.top, bounds.height, heightOf(size))
        return distance.toRawBits().toLong() and 0xFFFFFFFFL
    }

    /** True when [bounds] need less than half a pixel of scrolling to be in view. */
    fun isFullyVisible(bounds: Rect, size: Long): Boolean =
        abs(spec.calculateScrollDistance(bounds.top, bounds.height, heightOf(size))) <= 0.5f

    companion object {
        /**
         * Starts scrolling [node] so that its newest request comes into view, by the distance
         * [spec] gives; the job is the running animation.
         */
        fun launchAnimation(node: ScrollIntoViewNode, spec: BringIntoViewSpec): Job = node.scope.launch {
            val requests = node.requestQueue.requests
            if (requests.size == 0) return@launch
            val bounds = requests[requests.size - 1].currentBounds() ?: return@launch
            val distance = spec.calculateScrollDistance(bounds.top, bounds.height, heightOf(node.viewportSize))
            if (distance != 0f) node.scrollBy(distance)
        }

        private fun heightOf(size: Long): Float = (size and 0xFFFFFFFFL).toInt().toFloat()
    }
}
