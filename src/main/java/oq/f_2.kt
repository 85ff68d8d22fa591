package oq

/** An instant on the time line, as a clock ([a_2]) reads it. */
@OptIn(kotlin.time.ExperimentalTime::class)
typealias f_2 = kotlin.time.Instant
