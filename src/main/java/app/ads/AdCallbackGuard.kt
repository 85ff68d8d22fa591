package app.ads

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps the callbacks registered for a placement and records whether an ad currently covers the
 * app (a fullscreen ad shown, or an ad's click opened outside the app), so the resume ad is not
 * shown over it. Each hook records the state and then calls the caller's listener.
 */
class AdCallbackGuard(val kind: Int) {
    /** True from a fullscreen ad's show until it is closed. */
    val fullscreenShowing = AtomicBoolean(false)

    /** True once an ad click has left the app, until the next fullscreen ad closes. */
    val adOpened = AtomicBoolean(false)

    fun onAdShown(listener: StandardFullscreenCallbacks) {
        fullscreenShowing.set(true)
        listener.onAdShown()
    }

    fun onAdClosed(listener: StandardFullscreenCallbacks) {
        fullscreenShowing.set(false)
        adOpened.set(false)
        listener.onAdClosed()
    }

    fun onAdOpened(listener: DisplayCallbacks) {
        adOpened.set(true)
        listener.onAdOpened()
    }

    fun onAdClick(listener: RewardedCallbacks) {
        adOpened.set(true)
        listener.onAdClick()
    }
}
