// Stand-in for a Google Play client library's service connection manager (its compiled name); no service is bound here.
package vg

import com.google.android.gms.tasks.TaskCompletionSource

/** The calls waiting for the service: [e] their pending tasks, guarded by lock [f]. */
class k {
    @JvmField
    val e: MutableSet<TaskCompletionSource<*>> = HashSet()

    @JvmField
    val f: Any = Any()
}
