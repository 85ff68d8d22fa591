package scheduling

import java.util.concurrent.Executor
import java.util.logging.Logger

/** Runs queued tasks on its backend's threads; a runner loop takes tasks while [nextTask] has one. */
interface TaskScheduler {
    val backend: Backend

    /** The next task that is due, or null when none is. */
    fun nextTask(): Task?

    fun runTask(task: Task)

    interface Backend {
        val executor: Executor
    }

    /** A task and the queue it was scheduled on. */
    interface Task {
        val queue: Any?
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskScheduler::class.java.name)

        @JvmStatic
        fun runTask(scheduler: TaskScheduler, task: Task) = scheduler.runTask(task)
    }
}
