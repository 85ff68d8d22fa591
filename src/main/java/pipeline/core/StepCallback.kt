package pipeline.core

/** Told when a [Step] is done (only the type is used). */
interface StepCallback
