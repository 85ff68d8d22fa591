package comparators

import dash.BaseAddress

/** Comparators chosen by [kind]. Kind 26 orders base addresses by priority, lowest value first. */
class SortComparators(val kind: Int) : Comparator<BaseAddress> {

    override fun compare(a: BaseAddress, b: BaseAddress): Int =
        when (kind) {
            26 -> a.priority.compareTo(b.priority)
            else -> throw IllegalArgumentException("Unknown comparator kind $kind")
        }
}
