package grid

/** How a lazy grid lays out its lines. Shape-only stand-in of a library internal: it carries what TaggedDelegate reads, no behaviour of its own. */
interface LineConfig {
    /** For a line index, the items to prefetch: item index and its packed constraints. */
    val prefetchInfo: (Int) -> List<Pair<Int, Constraints>>

    /** Packed constraints of an item. */
    interface Constraints {
        val packed: Long
    }
}
