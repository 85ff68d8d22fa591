package pager

import pagetasks.PagePrefetchCallback
import prefetch.PrefetchHandle

/** A pager's state as its prefetcher reads it (TaggedDelegate.createPageState). Shape-only stand-in of a library internal: it carries what TaggedDelegate reads, no behaviour of its own. */
interface PagerPrefetcher {
    val layoutState: Any?
    val scheduler: Scheduler
    val urgent: Boolean

    /** Schedules page prefetches. */
    interface Scheduler {
        fun schedule(index: Int, constraints: Long, urgent: Boolean, callback: PagePrefetchCallback): PrefetchHandle
    }
}
