package l2

/*
 * Library internals by their compiled names. Shape-only stand-ins: they carry what TaskRunner
 * reads, no behaviour of their own.
 */

/** Holds a value [d] (TaskRunner kind 12). */
abstract class d_2 {
    abstract val d: Any?
}

/** Computes a value on request (TaskRunner kind 13). */
abstract class g_2 {
    abstract fun r0(): Any?
}
