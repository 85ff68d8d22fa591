package l0

import androidx.compose.ui.semantics.CollectionInfo

/*
 * Shapes of Compose foundation's lazy layout states, by their compiled names, with the members the
 * pager internals (app.pager.internal) give them.
 */

/**
 * What a lazy layout lays out beyond its bounds: [a] the item count, [b] the items that fit in the
 * viewport, [c] whether any item is laid out, [d] and [e] the first and last item kept placed.
 */
interface k {
    fun a(): Int

    fun b(): Int

    fun c(): Boolean

    fun d(): Int

    fun e(): Int
}

/**
 * A lazy layout's scroll state as its semantics read it: [a] scrolls to an item (in compiled form,
 * the continuation typed as the scroll block [l0_2]), [b] the content padding, [c] the largest
 * scroll offset, [d] the collection info, [e] the viewport size, [f] the scroll offset.
 */
interface i0_2 {
    fun a(page: Int, continuation: l0_2): Any?

    fun b(): Int

    fun c(): Float

    fun d(): CollectionInfo

    fun e(): Int

    fun f(): Float
}
