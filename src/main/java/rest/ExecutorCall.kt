package rest

import java.util.concurrent.Executor

/** A call whose callbacks run on [callbackExecutor] rather than on the thread that delivers them. */
class ExecutorCall(
    @JvmField val callbackExecutor: Executor,
    @JvmField val delegate: HttpCall,
) : RestCall
