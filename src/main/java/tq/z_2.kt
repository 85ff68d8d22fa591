package tq

/** A coroutine scope. */
typealias z_2 = kotlinx.coroutines.CoroutineScope
