package tq

/** A coroutine dispatcher. */
typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
