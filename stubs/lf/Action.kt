// Stand-in for Firebase components: a factory that builds a component from its container.
package lf

import java.util.concurrent.ScheduledExecutorService
import qd.ExecutorConfig

/** Builds the executor component (ComponentFactory). */
interface Action {
    fun getExecutor(container: ExecutorConfig): ScheduledExecutorService
}
