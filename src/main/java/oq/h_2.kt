package oq

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** Builds instants: [i] is the instant [millis] milliseconds after the epoch. */
object h_2 {
    @OptIn(ExperimentalTime::class)
    @JvmStatic
    fun i(millis: Long): Instant = Instant.fromEpochMilliseconds(millis)
}
