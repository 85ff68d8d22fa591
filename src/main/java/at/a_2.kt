package at

/** An executor, by its compiled name. */
typealias a_2 = java.util.concurrent.Executor
