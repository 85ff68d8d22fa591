// Stand-in for Firebase Crashlytics' crash report controller (CrashlyticsController, by its compiled name); the SDK is not a dependency, so nothing is recorded or sent.
package th

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FilenameFilter
import java.util.concurrent.Executor

/**
 * The controller's parts MultiTaskHandler (kind 0) reads when cached reports are sent or deleted:
 * [b] the data-collection switch, [e] the background worker, [g] the file store, [m] the reporting
 * coordinator and [q], completed once the unsent reports have been handled.
 */
class o_2(
    @JvmField val b: DataCollectionArbiter,
    @JvmField val e: BackgroundWorker,
    @JvmField val g: zh.c_2,
    @JvmField val m: ReportingCoordinator,
) {
    @JvmField
    val q: TaskCompletionSource<Any?> = TaskCompletionSource()

    /** Whether reports may be collected: [f] completes once collection is turned on. */
    class DataCollectionArbiter {
        @JvmField
        val f: Any? = TaskCompletionSource<Any?>()
    }

    /** Runs the controller's work on [a]. */
    class BackgroundWorker(@JvmField val a: Executor)

    /** Turns sessions into reports; [b] is its report persistence (a zh.a_2). */
    class ReportingCoordinator(@JvmField val b: Any?)

    companion object {
        /** Matches the marker files of app exceptions (names starting ".ae"). */
        @JvmField
        val r: FilenameFilter = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}
