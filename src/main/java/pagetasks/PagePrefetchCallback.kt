package pagetasks

/** The callback of one prefetched page. Shape-only stand-in of a library internal: it carries what TaggedDelegate reads, no behaviour of its own. */
class PagePrefetchCallback(val pageIndex: Int, val layout: pager.PageLayoutInfo)
