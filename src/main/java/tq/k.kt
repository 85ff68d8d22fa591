package tq

/** A continuation that can be cancelled (kotlinx CancellableContinuation). */
typealias k<T> = kotlinx.coroutines.CancellableContinuation<T>
