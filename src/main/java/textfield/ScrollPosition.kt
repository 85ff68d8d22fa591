package textfield

import scrolling.ScrollSource

/** A scroll position: the source and the offset into it. */
class ScrollPosition(@JvmField val source: ScrollSource, @JvmField val offset: Float)
