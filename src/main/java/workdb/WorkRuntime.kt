package workdb

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** The running WorkManager of the process, seen for its work database. */
class WorkRuntime private constructor(private val impl: WorkManagerImpl) {
    val database: WorkDatabase
        get() = impl.workDatabase

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkRuntime = WorkRuntime(WorkManagerImpl.getInstance(context))
    }
}
