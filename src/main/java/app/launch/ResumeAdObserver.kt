package app.launch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import app.offer2.OfferFlowController

class ResumeAdObserver(private val viewModel: OfferFlowController) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        viewModel.appScope.launch { viewModel.showOnResumeAdIfNeeded() }
        viewModel.featureFlags.store.data.put("is_show_on_resume_pending_key", false)
    }

    override fun onStop(owner: LifecycleOwner) {
       // Set on stop and cleared on the next start, so it is true only while the owner is in the
       // background.
       viewModel.featureFlags.store.data.put("is_show_on_resume_pending_key", true)
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
