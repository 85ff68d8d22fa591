package pipeline

/** A pipeline step TaskRunner kind 8 runs. */
fun interface PipelineTask {
    fun runTask()
}
