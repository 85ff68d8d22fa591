package scrolling

/** Something whose scroll position can be read. */
interface ScrollSource
