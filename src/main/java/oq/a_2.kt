package oq

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** A clock: [k] reads the current instant. */
interface a_2 {
    @OptIn(ExperimentalTime::class)
    fun k(): Instant
}
