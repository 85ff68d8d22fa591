package ar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher ([c]), by its compiled name. */
object d_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
