package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.e_2

/**
 * What a lazy list composes: the items its block declared ([intervals]), the item scope they run
 * in, and the key-to-index map of the items near the list's position, for [state].
 */
class ListItemProvider(
    val state: LazyListState,
    val intervals: k0.h_2,
    val itemScope: LazyItemScope,
    val keyIndexMap: e_2,
)
