package onboardingflow

import analytics.AnalyticsManager
import android.app.Activity
import app.ads.AdCache
import app.ads.AdUnitProvider
import app.core3.MultiTaskHolder
import logging.Logger

/** What happens once per process when onboarding begins. */
object OnboardingStarter {
    /**
     * Starts loading the fullscreen ad that onboarding shows first (the first-fullscreen ad units
     * when remote config has them, else the standard ones), so it is ready when onboarding ends.
     * A failed preload is only logged: onboarding goes on without the ad.
     */
    @JvmStatic
    suspend fun start(
        taskHolder: MultiTaskHolder,
        adUnitProvider: AdUnitProvider,
        analytics: AnalyticsManager,
        activity: Activity,
    ) {
        runCatching { AdCache.getInstance().preload("preload", adUnitProvider.resolveAdUnit()) }
            .onFailure { Logger.error("Onboarding ad preload failed: ${it.message}") }
    }
}
