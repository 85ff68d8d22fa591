package pager

/** A pager's layout as its prefetcher reads it. Shape-only stand-in of a library internal: it carries what TaggedDelegate reads, no behaviour of its own. */
interface PageLayoutInfo {
    /** Packed constraints of a page. */
    val childConstraints: Long
}
