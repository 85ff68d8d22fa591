package re

import app.util.MultiTaskHandler
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.ArrayDeque

/**
 * Two roles R8 merged, chosen by [kind]:
 * - 7: Glide's pool of spare disk-cache write locks; [c] is the ArrayDeque holding them.
 * - 5: Crashlytics' continuation that sends the cached crash reports once data collection is on;
 *   [owner] is the MultiTaskHandler (kind 0) whose secondary is the crash controller. The crash SDK
 *   is a stand-in here, so there is nothing to send: the reports count as handled.
 */
class c_2 : SuccessContinuation<Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var c: Any? = null

    @JvmField
    val owner: Any?

    constructor(kind: Int) {
        this.kind = kind
        this.owner = null
        if (kind == 7) {
            c = ArrayDeque<Any?>()
        }
    }

    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun then(result: Any?): Task<Any?> {
        if (kind == 5) {
            val controller = (owner as MultiTaskHandler).secondary as th.o_2
            controller.q.trySetResult(null)
        }
        return Tasks.forResult(null)
    }
}
