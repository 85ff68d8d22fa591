package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow

/** Snapshot helpers of the Compose runtime, by their compiled names. */
object d_2 {
    /** The flow of [block]'s value, read again whenever a snapshot state it read changes. */
    @JvmStatic
    fun j(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

    /**
     * A new snapshot state holding [value] (mutableStateOf); it is also the state holder the
     * compiled offer page keeps (h1.b1_2, through h1.StateCell).
     */
    @JvmStatic
    fun h(value: Any?): MutableState<Any?> = h1.StateCell(mutableStateOf(value))

    /**
     * A snapshot state holding the function [value] (the pager state keeps its page count so), as
     * the state holder h1.b1_2. A Java h(null) also lands here, and holds null as [h] (Any?) would.
     */
    @JvmStatic
    fun h(value: (() -> Any?)?): h1.StateCell = h1.StateCell(mutableStateOf<Any?>(value))

    /** A mutable state holding [value] (mutableStateOf). */
    @JvmStatic
    fun h(value: Boolean): MutableState<Boolean> = mutableStateOf(value)
}
