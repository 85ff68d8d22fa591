/*
 * Connects a Play Services Task<Void> to InAppReviewManager. When the task completes,
 * handleTaskCompleted runs in the activity's lifecycleScope, so that work is cancelled if the
 * activity is destroyed. When it fails, showReviewFallback gets the exception directly. The
 * secondary constructor only swaps the argument order.
 */
package app.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

class TaskCompletionListener(
    private val activity: AppCompatActivity,
    private val handler: InAppReviewManager,
    private val callback: (() -> Unit)?
) : OnCompleteListener<Void>, OnFailureListener {

    constructor(handler: InAppReviewManager, activity: AppCompatActivity, callback: (() -> Unit)?) :
        this(activity, handler, callback)

    override fun onComplete(task: Task<Void>) {
        activity.lifecycleScope.launch {
            handler.handleTaskCompleted(callback)
        }
    }

    override fun onFailure(e: Exception) {
        handler.showReviewFallback(activity, e, callback)
    }
}
