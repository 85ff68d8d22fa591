package collections

/** List helpers for the merged holders. */
object ListUtils {
    /** A read-only copy of [list], so later changes to the source do not show through. */
    @JvmStatic
    fun toList(list: List<*>): List<Any?> = list.toList()
}
