/*
 * Keeps one ad state and one listener per placement. States sit in an immutable map inside a
 * MutableStateFlow; setState and clearState swap in a whole new map with compareAndSet, retrying
 * when another writer got there first, and report each change through the state's tracking method.
 * putCallback stores listener copies whose open, show, close or click callback passes through an
 * AdCallbackGuard.
 */
package ads.refresh

import adlistener.BaseAdListener
import app.ads.AdCallbackGuard
import app.ads.DisplayCallbacks
import app.ads.RewardedCallbacks
import app.ads.StandardFullscreenCallbacks
import app.util.MultiTaskHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Per-placement ad states and callbacks. State methods need kind 1, because the casts of
 * stateFlow fail otherwise; putCallback works in every kind.
 */
class AdStateRegistry(kind: Int) : AdRegistryProvider {

    companion object {
        /**
         * Volatile so the unlocked first read in getInstance sees a fully built registry published
         * by another thread.
         */
        @Volatile
        var instance: AdStateRegistry? = null

        @Volatile
        var sharedInstance: AdStateRegistry? = null

        /** Guards the creation of [instance]. */
        @JvmField
        val lock = Any()

        /** The shared kind-1 registry of placement states, created on first use. */
        @JvmStatic
        @JvmName("obtainInstance") // the instance property's getter already has the JVM name getInstance
        fun getInstance(): AdStateRegistry = instance ?: synchronized(lock) {
            // Checked again under the lock so threads that both read null create just one
            // registry.
            instance ?: AdStateRegistry(1).also { instance = it }
        }
    }

    /** The binder of each placement's placeholder, which puts its won display ad on screen. */
    val bindCallbacks: MutableMap<String, BindAdCallback> = java.util.concurrent.ConcurrentHashMap()

    /** Guard of the placements' callbacks when stateFlow holds the states (kind 1). */
    private val callbackGuard = AdCallbackGuard(0)


    /**
     * Returns the stored listener, or a new unsaved DisplayCallbacks when none is stored; the cast
     * throws if the placement holds another listener type, and likewise in the two getters below.
     */
    fun getDisplayCallback(placement: String): DisplayCallbacks =
        callbacks.getOrDefault(placement, DisplayCallbacks()) as DisplayCallbacks

    fun getRewardedCallback(placement: String): RewardedCallbacks =
        callbacks.getOrDefault(placement, RewardedCallbacks()) as RewardedCallbacks

    fun getStandardFullscreenCallback(placement: String): StandardFullscreenCallbacks =
        callbacks.getOrDefault(placement, StandardFullscreenCallbacks()) as StandardFullscreenCallbacks

    /**
     * Reads the current map snapshot; a placement with no entry yields a new, unsaved EmptyState.
     */
    fun getState(placement: String): AdState {
        val currentMap = (stateFlow as MutableStateFlow<Map<String, AdState>>).value
        return currentMap[placement] ?: EmptyState(placement)
    }

    fun hasLoadingState(placement: String): Boolean {
        val currentMap = (stateFlow as MutableStateFlow<Map<String, AdState>>).value
        return currentMap[placement] is LoadingState
    }

    /**
     * compareAndSet fails if another writer changed the map after it was read, and the loop then
     * retries on the fresh map. A placement with no state is reported as an EmptyState removal.
     */
    fun clearState(placement: String) {
        val flow = stateFlow as MutableStateFlow<Map<String, AdState>>
        while (true) {
            val oldMap = flow.value
            this.getState(placement).trackStateRemoved(tracker as MultiTaskHandler)
            val newMap = oldMap.toMutableMap().apply { remove(placement) }
            if (flow.compareAndSet(oldMap, newMap.toMap())) {
                break
            }
        }
    }

    fun putCallback(placement: String, listener: BaseAdListener) {
        // Any kind other than 1 keeps its guard in stateFlow; kind 1 uses the private
        // callbackGuard.
        val guard = stateFlow as? AdCallbackGuard ?: callbackGuard
        val safeCallbackListener = when (listener) {
            is StandardFullscreenCallbacks -> {
                // Two copies are made: the first routes onAdShown through the guard, the second
                // routes onAdClosed and hands the guard the first copy.
                val withOpen = listener.copy(onAdShown = { guard.onAdShown(listener) })
                val withClose = withOpen.copy(onAdClosed = { guard.onAdClosed(withOpen) })
                withClose
            }

            is DisplayCallbacks -> {
                listener.copy(
                    onAdOpened =
                        {
                            guard.onAdOpened(listener)
                        }
                )
            }

            is RewardedCallbacks -> {
                listener.copy(
                    onAdClick =
                        {
                            guard.onAdClick(listener)
                        }
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        callbacks[placement] = safeCallbackListener
    }

    /**
     * Adds or replaces the placement's state using the same retry loop as clearState.
     */
    fun setState(placement: String, state: AdState) {
        val flow = stateFlow as MutableStateFlow<Map<String, AdState>>
        while (true) {
            val oldMap = flow.value
            val newMap = oldMap + (placement to state)

            if (state is SuccessState) {
                callbacks[placement] = state
            }
            state.trackStateSet(tracker as MultiTaskHandler)
            if (flow.compareAndSet(oldMap, newMap)) {
                break
            }
        }
    }

    val callbacks: LinkedHashMap<String, Any?>

    // The state flow for kind 1, the callback guard otherwise.
    val stateFlow: Any

    // The tracker for kind 1, a plain map otherwise.
    val tracker: Any

    init {
        when (kind) {
            1 -> {
                callbacks = LinkedHashMap()
                stateFlow = MutableStateFlow(emptyMap<String, AdState>())
                tracker = MultiTaskHandler(24)
            }

            else -> {
                stateFlow = AdCallbackGuard(0)
                callbacks = LinkedHashMap()
                tracker = LinkedHashMap<String, Any?>()
            }
        }
    }
}
