/*
 * Records trips to the background in the feature-flag store: onStop sets
 * is_show_on_resume_pending_key, and onStart reads the flag, clears it, and launches the resume ad
 * check plus, when due, the rating check.
 */
package app.launch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import app.offer2.OfferFlowController

class ResumeAdObserver(private val viewModel: OfferFlowController) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // Back from the background: the offer (or a due rating) too, when display_offer_on_resume is 1.
        val returning = viewModel.featureFlags.store.data["is_show_on_resume_pending_key"] == true
        viewModel.appScope.launch {
            viewModel.showOnResumeAdIfNeeded()
            if (returning && viewModel.featureFlags.fetchDisplayOfferOnResume() == 1) viewModel.checkAndShowRating()
        }
        // The flag is cleared only after returning has captured it, so the launched coroutine
        // still sees the old value. A missing key is not equal to true, so it counts as not
        // returning.
        viewModel.featureFlags.store.data.put("is_show_on_resume_pending_key", false)
    }

    override fun onStop(owner: LifecycleOwner) {
       viewModel.featureFlags.store.data.put("is_show_on_resume_pending_key", true)
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
