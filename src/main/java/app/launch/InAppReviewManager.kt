/*
 * Starts the in-app review prompt on an activity's lifecycle scope and records the review as done
 * when the flow ends, either through handleTaskCompleted or through the store-page fallback. The
 * constructor resolves the shared AnalyticsManager with a double-checked pattern. The lock is
 * taken only while the instance is still null, and the second check inside the lock means only the
 * first thread to enter it creates an instance.
 */
package app.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import rentaria.RentaRiaManager
import kl.ReviewState
import kotlinx.coroutines.launch
import analytics.AnalyticsManager

class InAppReviewManager {

    val launcher = RentaRiaManager()
    val waiter = ReviewState()
    val instance: AnalyticsManager

    init {
        // lazily created shared instance, guarded by the companion object
        var analytics = AnalyticsManager.instance
        if (analytics == null) {
            analytics = synchronized(AnalyticsManager) {
                AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
            }
        }
        instance = analytics
    }

    fun showReview(activity: AppCompatActivity, integer: Int?, onShown: (() -> Unit)?) {
        // lifecycleScope cancels this prompt coroutine when the activity is destroyed, so the
        // review flow never outlives its screen.
        activity.lifecycleScope.launch(block = ReviewPromptCoroutine(this, onShown, integer, activity))
    }

    /** The in-app review flow has ended: the review counts as done, then [callback] runs. */
    suspend fun handleTaskCompleted(callback: (() -> Unit)?) {
        waiter.markReviewed()
        callback?.invoke()
    }

    fun showReviewFallback(activity: AppCompatActivity, e: Exception?, onShown: (() -> Unit)?) {
        timber.log.Timber.e("Failed to show in-app review: ${e?.localizedMessage}")

        // Runs case 0 of ReviewFlowLambda, which opens the store page, marks the review as done
        // and then calls onShown.
        activity.lifecycleScope.launch {
            ReviewFlowLambda(0, this@InAppReviewManager, activity, onShown).run(this)
        }
    }

}
