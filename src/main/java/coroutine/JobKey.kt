package coroutine

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The context key of a coroutine's job. */
object JobKey {
    @JvmField
    val instance: CoroutineContext.Key<Job> = Job
}
