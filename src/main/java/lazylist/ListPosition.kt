package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The scroll position of a lazy list as its item provider reads it: [nearestRange] holds the item
 * indices kept keyed around the first visible item (30 either side), and follows the scrolling.
 */
class ListPosition(state: LazyListState) {
    val nearestRange: State<IntRange> = derivedStateOf {
        val first = state.firstVisibleItemIndex
        maxOf(0, first - NEAREST_ITEMS) until first + NEAREST_ITEMS + 1
    }

    private companion object {
        const val NEAREST_ITEMS = 30
    }
}

/** The list's position, read by its item provider. */
val LazyListState.position: ListPosition
    get() = ListPosition(this)
