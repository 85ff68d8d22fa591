package app.flow

import kotlin.coroutines.Continuation

/** Applies one step's value. */
interface ActionScope {
    suspend fun perform(value: Any?)
}

/** Where a step's count comes from. */
interface CountSource {
    suspend fun count(): Any?
}

/** Receives the events of finished steps. */
interface StepEvents {
    suspend fun publish(event: StepEvent)
}

/** Owner of a step: its count source, its event sink and the step entry that a resumption re-enters. */
interface StepRunner {
    fun countSource(): CountSource

    val events: StepEvents

    fun step(value: Any?, notify: Boolean, continuation: Continuation<Any?>): Any?
}

/** A finished step: the value's hash, the count stored for it, and the value. */
data class StepEvent(val hash: Int, val count: Int, val value: Any?)
