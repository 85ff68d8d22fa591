package grid

import gridtasks.LinePrefetchCallback

/** A lazy grid's state as its prefetcher reads it (TaggedDelegate.buildItems). Shape-only stand-in of a library internal: it carries what TaggedDelegate reads, no behaviour of its own. */
interface GridMeasureHost {
    val hasCachedConfig: Boolean
    val cachedConfig: LineConfig?
    val configState: Any?
    val prefetcher: Prefetcher

    /** Schedules item prefetches. */
    interface Prefetcher {
        /** Schedules item [index] with packed [constraints]; the result is the prefetch handle. */
        fun schedule(index: Int, constraints: Long, urgent: Boolean, callback: LinePrefetchCallback): Any
    }
}
