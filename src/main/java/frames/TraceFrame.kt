package frames

/**
 * One frame of a composition stack trace: the source information of a group ([sourceInfo], null
 * when the group has none) and the [offset] of that group.
 */
data class TraceFrame(val sourceInfo: String?, val offset: Int)
