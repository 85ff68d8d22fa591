package callbacks

import ads.refresh.AdBindAction
import ads.refresh.AdRefreshParams
import ads.refresh.AdRefreshState
import ads.refresh.DispatchTask
import ads.refresh.SerializerCache
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the timed refresh of a bound display ad from its visibility. While the ad is visible the
 * state's remaining time counts down; hidden, the countdown pauses and one appearance is used up.
 * When the time runs out, or the ad comes back with no appearances left, the refresh step runs
 * (DispatchTask kind 0: stop, drop the state, load the next ad). [kind] is kept for the callers.
 */
class RefreshCallback(
    val refreshStates: SerializerCache,
    val placementId: String,
    val stateRef: Ref.ObjectRef<Any?>,
    val lifecycleOwner: LifecycleOwner,
    val action: AdBindAction,
    val params: AdRefreshParams,
    val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        val state = stateRef.element as AdRefreshState
        if (visible) {
            if (state.isTimerRunning) return
            if (state.remainingAppearances <= 0 || state.remainingTime <= 0L) {
                refresh()
                return
            }
            state.isTimerRunning = true
            state.startTime = System.currentTimeMillis()
            state.timeBasedJob = lifecycleOwner.lifecycleScope.launch {
                delay(state.remainingTime)
                state.isTimerRunning = false
                refresh()
            }
        } else if (state.isTimerRunning) {
            state.timeBasedJob?.cancel()
            state.isTimerRunning = false
            state.remainingTime = (state.remainingTime - (System.currentTimeMillis() - state.startTime)).coerceAtLeast(0L)
            state.remainingAppearances -= 1
        }
    }

    private fun refresh() {
        DispatchTask(stateRef, lifecycleOwner, refreshStates, placementId, action, params, 0).invoke()
    }
}
