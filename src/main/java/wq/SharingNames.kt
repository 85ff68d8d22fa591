package wq

import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.SharingStarted

/* R8's names for kotlinx flow types and constants that shareIn's sharing coroutine uses. */

/** What a sharing strategy tells the sharing coroutine to do (start, stop, stop and reset). */
typealias x0_2 = kotlinx.coroutines.flow.SharingCommand

/** A cold or hot flow of untyped values. */
typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>

/** A collector of untyped values. */
typealias j_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A shared flow that can be emitted to. */
typealias n0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** A strategy for when sharing starts and stops. */
typealias z0_2 = SharingStarted

/** The two fixed sharing strategies: [a] starts at once, [b] starts with the first subscriber. */
object y0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}

/** Holds the default number of flows merged at once. */
object d0_2 {
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    @JvmField
    val a: Int = DEFAULT_CONCURRENCY
}
