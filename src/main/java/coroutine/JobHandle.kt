package coroutine

/** A coroutine job. */
typealias JobHandle = kotlinx.coroutines.Job
