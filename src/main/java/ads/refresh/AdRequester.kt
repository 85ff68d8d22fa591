package ads.refresh

import app.ads.DisplayCallbacks
import app.util.MultiTaskHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Asks for a placement's display ad once its auction is under way: [requestAd] runs onLoading,
 * waits until the placement's state in [registry] is no longer loading, then shows the won ad
 * (SuccessState.onShow) or reports the failure to the callbacks. The state is cleared either
 * way, so the next request starts a new auction.
 */
class AdRequester(val registry: AdStateRegistry) {

    @Suppress("UNCHECKED_CAST")
    suspend fun requestAd(
        placement: String,
        callbacks: DisplayCallbacks,
        onLoading: () -> Unit,
        triggerSource: String
    ) {
        onLoading()
        val states = registry.stateFlow as MutableStateFlow<Map<String, AdState>>
        val state = states.map { it[placement] ?: EmptyState(placement) }.first { it !is LoadingState }
        state.trackShowCalled(registry.tracker as MultiTaskHandler)
        registry.clearState(placement)
        if (state is SuccessState) {
            state.onShow(placement, triggerSource)
        } else {
            callbacks.onAdFailed("No ad to show for placement: $placement")
        }
    }
}
