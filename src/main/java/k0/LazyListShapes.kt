package k0

import androidx.compose.foundation.lazy.LazyListState
import h1.i2_2

/** The lazy list state. */
typealias x_2 = LazyListState

/** The list's scroll position, as its item provider reads it. */
val LazyListState.d: ScrollPosition
    get() = object : ScrollPosition {
        override val f: i2_2 = object : i2_2 {
            override fun getValue(): Any? = firstVisibleItemIndex.let { maxOf(0, it - 30) until it + 30 + 1 }
        }
    }

/** Position view whose [f] holds the range of item indices kept around the first visible one. */
interface ScrollPosition {
    val f: i2_2
}

/** Shape of the lazy list's item content (the items the list block declared). */
interface h_2

/** A lazy list item provider over [content], with [keyIndexMap] for the items near [state]'s position. */
class i_2(val state: LazyListState, val content: h_2, val keyIndexMap: Any?) {
    /**
     * Composes item [index] (with its [key]), as the item's restart lambda replays it
     * (app.compose.DispatchLambda): the lazy list's own composition, which the app does not drive.
     */
    fun d(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Lazy list items are composed by the lazy list itself")
}
