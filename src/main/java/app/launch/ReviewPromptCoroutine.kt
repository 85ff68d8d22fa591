package app.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.rateus.RateUsResumeObserver
import com.google.android.play.core.review.ReviewManagerFactory
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the rate-us prompt in the mode [requestedMode] names. A user who already reviewed is not
 * asked again; only [onShown] runs. In-app review ends in [TaskCompletionListener], or in the
 * store-page fallback when the review cannot start; the dialog shows at once on a resumed
 * activity, else on its next resume.
 */
class ReviewPromptCoroutine(
    private val manager: InAppReviewManager,
    private val onShown: (() -> Unit)?,
    private val requestedMode: Int?,
    private val activity: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.waiter.isReviewed()) {
            onShown?.invoke()
            return
        }
        val mode = RateUsMode.of(requestedMode)
        // Logged before the prompt starts, so it is recorded even when the review fails.
        manager.instance.logEvent("rateus_show_dialog", "mode", mode.name)
        when (mode) {
            RateUsMode.IN_APP_REVIEW -> try {
                val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val listener = TaskCompletionListener(activity, manager, onShown)
                        reviewManager.launchReviewFlow(activity, request.result)
                            .addOnCompleteListener(listener)
                            .addOnFailureListener(listener)
                    } else {
                        manager.showReviewFallback(activity, request.exception, onShown)
                    }
                }
            } catch (e: Exception) {
                manager.showReviewFallback(activity, e, onShown)
            }

            RateUsMode.RATE_US_FILTER -> {
                val fragmentManager = activity.supportFragmentManager
                // A dialog already added under the tag is reused, with the current callback.
                val dialog = fragmentManager.findFragmentByTag(RateUsDialogFragment.TAG) as? RateUsDialogFragment
                    ?: RateUsDialogFragment()
                dialog.onDismiss = onShown
                val resumed = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                if (resumed && !dialog.isAdded) {
                    dialog.show(fragmentManager, RateUsDialogFragment.TAG)
                } else if (!resumed) {
                    activity.lifecycle.addObserver(RateUsResumeObserver(dialog, fragmentManager, activity))
                }
                manager.waiter.markPromptShown()
            }
        }
    }
}
