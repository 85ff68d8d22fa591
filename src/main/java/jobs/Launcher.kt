package jobs

/** launch() in its Java call form (see coroutines.CoroutineBuilders). */
typealias Launcher = coroutines.CoroutineBuilders
