@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t8

import androidx.room.TransactionElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** The context element that marks a Room transaction running on [interceptor]'s thread. */
fun h0_2(interceptor: ContinuationInterceptor): CoroutineContext.Element = TransactionElement(interceptor)
