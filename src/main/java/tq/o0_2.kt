package tq

/** A handle whose dispose() releases what it holds, by its compiled name. */
typealias o0_2 = kotlinx.coroutines.DisposableHandle
