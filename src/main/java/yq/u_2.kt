package yq

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement

/** A context element that sets [threadLocal] to [value] while a coroutine runs on a thread. */
@Suppress("UNCHECKED_CAST")
fun u_2(value: Any?, threadLocal: ThreadLocal<*>): CoroutineContext.Element =
    (threadLocal as ThreadLocal<Any?>).asContextElement(value)
