package app.pager.internal

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A pager's state as the pager internals read it: a real Compose pager state (so the real pagers
 * take it), starting at [page] scrolled by [fraction] of a page, whose page count is [m].
 * [l] is its layout, which also brings [e] (the first visible page) and [f] (how far that page is
 * scrolled out, in pixels) up to date; [F] tells whether the last scroll went forward, [d] how far
 * the current page is scrolled, [k_2] scrolls by a raw delta; [n] and [o] are the page size without
 * and with the spacing; [a] runs a scroll block in compiled form.
 */
abstract class PagerLayoutBase(page: Int, fraction: Float) : androidx.compose.foundation.pager.PagerState(page, fraction) {
    /** The page count. */
    abstract fun m(): Int

    override val pageCount: Int
        get() = m()

    @JvmField
    var e: Int = page

    @JvmField
    var f: Int = 0

    @JvmField
    val F: h1.i2_2 = object : h1.i2_2 {
        override fun getValue(): Any? = lastScrolledForward
    }

    @JvmField
    val d: a7.c_2 = a7.c_2 { currentPageOffsetFraction }

    @JvmField
    val k_2: RawScroller = RawScroller(this)

    fun l(): PagerLayoutInfo {
        val info = layoutInfo
        val first = info.visiblePagesInfo.firstOrNull()
        e = first?.index ?: currentPage
        f = if (first != null) -first.offset else 0
        return PagerLayoutInfo.of(info)
    }

    fun n(): Int = layoutInfo.pageSize

    fun o(): Int = layoutInfo.pageSize + layoutInfo.pageSpacing

    /** Runs [block] (a suspend ScrollScope block) as a scroll of [priority], resuming [continuation]. */
    @Suppress("UNCHECKED_CAST")
    fun a(priority: MutatePriority, block: l0.l0_2, continuation: Continuation<Any?>): Any? =
        (suspend { scroll(priority, block as suspend ScrollScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Scrolls the pager by a raw delta in pixels ([e]), answering the distance consumed. */
    class RawScroller(private val state: PagerLayoutBase) {
        fun e(delta: Float): Float = state.dispatchRawDelta(delta)
    }
}
