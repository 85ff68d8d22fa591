package j0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

/* The lazy list DSL as the compiled list builders (app.offer.LazyListBuilder) see it. */

/** The scope a list builder receives. */
interface r_2

/**
 * The list scope ([scope]) with its item intervals ([a]): a builder adds items through
 * `a.a(count, interval)`.
 */
class i_2(@JvmField val scope: LazyListScope) : r_2 {
    @JvmField
    val a: Intervals = Intervals(scope)

    /** The list's item intervals. */
    class Intervals(private val scope: LazyListScope) {
        /** Adds [count] items built by [interval]. */
        fun a(count: Int, interval: g_2) {
            LazyItems.items(scope, count, interval.key, interval.type, interval.item)
        }
    }
}

/**
 * One interval of items: [key] and [type] map an index to the item's key and content type (either
 * may be null), [item] is the composable (scope, index) content.
 */
class g_2(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any?)

/** The scope a lazy item's content runs in. */
typealias c_2 = LazyItemScope
