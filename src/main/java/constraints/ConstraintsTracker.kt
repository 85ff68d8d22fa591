package constraints

import android.content.Context
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec

/**
 * Answers whether the constraints of the tracked work specs are met now, through WorkManager's
 * own [WorkConstraintsTracker]. The task executor and callback of the older tracker shape are
 * accepted and not used: this tracker is asked, it does not call back.
 */
class ConstraintsTracker(context: Context, taskExecutor: Any?, callback: Any?) {
    private val tracker = WorkConstraintsTracker(WorkManagerImpl.getInstance(context).trackers)
    private var workSpecs: List<WorkSpec> = emptyList()

    /** Tracks [specs] instead of the ones tracked so far. */
    fun replace(specs: List<WorkSpec>) {
        workSpecs = specs
    }

    /** True when every tracked spec with [workSpecId] has its constraints met. */
    fun areAllConstraintsMet(workSpecId: String): Boolean =
        workSpecs.filter { it.id == workSpecId }.all { tracker.areAllConstraintsMet(it) }
}
