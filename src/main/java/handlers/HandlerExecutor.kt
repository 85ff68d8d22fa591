package handlers

import android.os.Handler
import java.util.concurrent.Executor

/** Runs tasks on [handler]'s thread ([kind] tells whose deliveries it carries). */
class HandlerExecutor(private val handler: Handler, val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
