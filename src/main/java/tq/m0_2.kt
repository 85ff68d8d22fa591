package tq

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers holder: [a] is the default (CPU) dispatcher. */
object m0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
