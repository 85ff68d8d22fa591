package runtime

/** The context a pipeline.core.Step runs in (only the type is used). */
interface StepContext
