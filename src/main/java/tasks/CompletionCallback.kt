package tasks

/** Runs when work completes, with its failure or null. */
typealias CompletionCallback = (Throwable?) -> Unit
