package logging

import kotlin.math.abs
import scheduling.TaskScheduler

/** Fine-level log lines of the task scheduler: which task did what on which queue, and how long it took. */
object TaskLog {
    @JvmStatic
    fun log(task: Any?, queue: Any?, message: String) {
        TaskScheduler.logger.fine("$queue $message: $task")
    }

    /** [nanos] in the largest unit that keeps it readable, e.g. "12 ms". */
    @JvmStatic
    fun formatDuration(nanos: Long): String = when {
        abs(nanos) < 1_000_000 -> "${nanos / 1_000} µs"
        abs(nanos) < 1_000_000_000 -> "${nanos / 1_000_000} ms"
        else -> "${nanos / 1_000_000_000} s"
    }
}
