package pipeline

import androidx.core.util.Consumer
import java.util.concurrent.Semaphore

/**
 * One stage of a pipeline: TaskRunner kind 7 reads [input] and hands the value to [output] while
 * holding [semaphore], so one value at a time passes this stage. With no output nothing is read.
 */
class PipelineStage(
    val input: Source,
    val output: Consumer<Any?>?
) {
    val semaphore = Semaphore(1)

    /** Where the stage's value comes from. */
    fun interface Source {
        fun read(): Any?
    }
}
