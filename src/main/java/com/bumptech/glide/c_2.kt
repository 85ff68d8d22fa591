package com.bumptech.glide

import kotlinx.coroutines.channels.Channel

/** Helpers by their compiled names. */
object c_2 {
    /**
     * How far the pager [state] has scrolled from its first page, in pixels: the whole pages before
     * the current one plus the current page's offset fraction (added for app.pager.internal).
     */
    @JvmStatic
    fun k(state: app.pager.internal.PagerLayoutBase): Float {
        val pageSize = state.o()
        return (state.currentPage.toLong() * pageSize + Math.round(state.currentPageOffsetFraction * pageSize)).toFloat()
    }

    /** A channel of [capacity] (Channel with its defaults; [defaults] is the compiled mask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(capacity: Int, defaults: Int, onUndeliveredElement: Any?): Channel<Any?> = Channel(capacity)

    /** Throws IllegalArgumentException with [message] unless [condition] holds. */
    @JvmStatic
    fun g(condition: Boolean, message: Any?) {
        require(condition) { message.toString() }
    }

    /**
     * Where a popup of [popupLength] starts on an axis of [windowLength] when anchored at
     * [position]: after the position when it fits on that side ([closeAffinity] true means the
     * start side comes first), else before it, else against the preferred edge of the window.
     */
    @JvmStatic
    fun e(position: Int, popupLength: Int, windowLength: Int, closeAffinity: Boolean): Int {
        fun fitsTowardStart(affinity: Boolean) = if (affinity) popupLength <= position else windowLength - popupLength > position
        fun startAt(affinity: Boolean) = if (affinity) position else position - popupLength
        fun edge(affinity: Boolean) = if (affinity) 0 else windowLength - popupLength
        return when {
            popupLength >= windowLength -> edge(closeAffinity)
            fitsTowardStart(!closeAffinity) -> startAt(closeAffinity)
            fitsTowardStart(closeAffinity) -> startAt(!closeAffinity)
            else -> edge(!closeAffinity)
        }
    }
}
