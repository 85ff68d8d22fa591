package gridtasks

/** The callback of one prefetched grid line. Shape-only stand-in of a library internal: it carries what TaggedDelegate reads, no behaviour of its own. */
class LinePrefetchCallback(
    val continuation: Any?,
    val marker: kotlin.jvm.internal.Ref.IntRef,
    val items: List<*>,
    val lineIndex: Int,
    val config: grid.LineConfig,
)
