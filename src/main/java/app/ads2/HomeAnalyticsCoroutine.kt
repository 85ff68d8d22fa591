package app.ads2

import analytics.AnalyticsManager
import app.delegate2.TaggedDelegate
import app.preferences.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import transform.StateTransform

/**
 * Runs when the home screen is created: an onboarding that was started and not yet finished is
 * finished here, recorded once and logged as "onboarding_completed".
 */
class HomeAnalyticsCoroutine(
    private val launchState: TaggedDelegate,
    private val analytics: AnalyticsManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = launchState.delegate as PreferencesStore
        val state = store.read()
        if (state.isOnboardingStarted && !state.isOnboardingCompleted) {
            store.update(StateTransform(7))
            analytics.logEvent("onboarding_completed")
        }
    }
}
