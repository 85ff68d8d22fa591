/*
 * Runs the fullscreen and rewarded placements through their auctions under Robolectric, with every
 * network answering no fill, and reads the outcome from AdStateRegistry states and analytics
 * events. Most tests start the app, wait for the fullscreen placement to reach FailedState, then
 * call backgroundAndBack to reach the resume show point. The capping test plants a SuccessState
 * holding a stub ad and moves the system clock, and the rewarded test writes its own BiddingConfig
 * into the remote config cache. Premium and lastFullscreenShownAt are reset in finally so later
 * tests start from the default.
 */
package app.ads

import ads.SettledStore
import ads.backgroundAndBack
import ads.events
import ads.idleUntil
import ads.refresh.AdStateRegistry
import ads.refresh.FailedState
import ads.refresh.SuccessState
import ads.setPremium
import ads.startApp
import app.bidding.BidderConfig
import app.bidding.BiddingConfig
import app.bidding.WaterfallLoadingMode
import com.unity3d.scar.adapter.common.i_2
import com.app.mirrorlink.ui.activities.SupportedDevicesActivity
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import setup.RemoteConfigHolder

/** Fullscreen preloading at start, the resume ad, rewarded and waterfall auctions, premium, capping. */
@RunWith(RobolectricTestRunner::class)
class FullscreenAdTest {
    @get:Rule val store = SettledStore()

    /**
     * The fullscreen placement name, as it appears both as a registry key and in the placement=
     * event param.
     */
    private val fullscreen = "Standard_Fullscreen_Bidder_AdUnits"
    /**
     * The registry's process-wide instance, which the app's own code reads and writes too.
     */
    private val registry = AdStateRegistry.getInstance()

    /** The networks of each [event] about a [format] ad (from [trigger], for requests). */
    private fun platforms(event: String, format: String, trigger: String = "") = events(event)
        .filter { "ad_format=$format" in it && (trigger.isEmpty() || "trigger_source=$trigger" in it) }
        .map { it.substringAfter("ad_platform=").substringBefore(",") }.sorted()

    @Test
    fun startupPreloadsTheFullscreenPlacementIntoNoFill() {
        startApp()
        // Waits until the failed state for this placement is logged, which ends the preload
        // auction.
        assertTrue(idleUntil { events("ad_failed_state_set").any { "placement=$fullscreen" in it } })
        // Real-time bidders first, then the sequential AdMob waterfall; display placements wait.
        assertEquals(listOf("admob", "applovin", "yandex"), platforms("ad_request", "interstitial", "preload"))
        // Three failures, one for each network requested above.
        assertEquals(3, events("ad_failed_to_load").size)
        // No other placement entered a loading state during start-up.
        assertTrue(events("ad_loading_state_set").all { "placement=$fullscreen" in it })
    }

    @Test
    fun resumeAdWithoutFillLeavesTheUserOnTheScreen() {
        startApp()
        // Waits for the preload to fail first, so resuming finds no ready ad. The wait's result is
        // not checked.
        idleUntil { registry.getState(fullscreen) is FailedState }
        val screen = Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup()

        backgroundAndBack()
        // Only a ready ad shows on resume: none is, so the placement is loaded for the next time.
        assertTrue(idleUntil { events("ad_failed_state_set").any { "placement=$fullscreen" in it } })
        // show_on_resume is logged once, even though nothing is shown.
        assertEquals(1, events("show_on_resume").size)
        // backgroundAndBack cleared the log, so these three requests are the reload after the
        // resume, tagged preload.
        assertEquals(listOf("admob", "applovin", "yandex"), platforms("ad_request", "interstitial", "preload"))
        // No ad activity was started, and the screen stays open.
        assertNull(shadowOf(screen.get()).nextStartedActivity)
        assertFalse(screen.get().isFinishing)
    }

    @Test
    fun interstitialCappingSkipsShowPointsSoonAfterAShownAd() {
        startApp()
        idleUntil { registry.getState(fullscreen) is FailedState }
        Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup()
        var shown = 0
        // A stub interstitial whose g only counts calls, instead of displaying anything.
        val ad = object : i_2("applovin", "interstitial", "unit", "1") {
            override fun g(placement: String, triggerSource: String) { shown++ }
        }
        try {
            // interstitial_capping is 30 s: shown, skipped 3 s later (the ad stays ready), shown after 30 s.
            for ((seconds, shows) in listOf(0L to 1, 3L to 1, 30L to 2)) {
                // Steps add 0 s, then 3 s (3 s after the first show, inside the 30 s cap), then 30
                // s more (33 s after, outside it), so the show counts go 1, 1, 2.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
                // Puts a ready ad in place before each resume, so only the cap can stop a show.
                registry.setState(fullscreen, SuccessState(ad))
                backgroundAndBack()
                // A skipped show point logs its cancel event, as one without an ad does.
                assertTrue(idleUntil(5_000) { shown == shows && (seconds != 3L || events("show_on_resume").isNotEmpty()) })
            }
        } finally {
            // Clears the package-level last-shown time, so capping does not carry into later
            // tests.
            ads.lastFullscreenShownAt = null
        }
    }

    @Test
    fun rewardedPlacementEndsInNoFillWithoutReward() {
        startApp()
        val placement = "Rewarded_Test_AdUnits"
        // A bidder config of the rewarded format for one network and unit.
        val rewarded = { name: String, unit: String -> BidderConfig(name, unit, "rewarded") }
        // Writes the config straight into the remote config cache under this placement: two
        // bidders and two waterfalls, the waterfalls loaded in parallel.
        @Suppress("UNCHECKED_CAST")
        (RemoteConfigHolder.getInstance().cache as ConcurrentHashMap<String, BiddingConfig>)[placement] = BiddingConfig(
            bidders = listOf(rewarded("applovin", "r1"), rewarded("yandex", "r2")),
            waterfalls = listOf(rewarded("admob", "r3"), rewarded("applovin", "r4")),
            waterfallLoadingMode = WaterfallLoadingMode.PARALLEL,
        )
        var reward = 0
        // The fourth callback is the one that increments reward, and it must stay at zero.
        registry.putCallback(placement, RewardedCallbacks({}, {}, {}, { reward++ }, {}))

        AdCache.getInstance().loadAd(RuntimeEnvironment.getApplication(), placement, adType = "rewarded_request")
        assertTrue(idleUntil { registry.getState(placement) is FailedState })
        // Both bidders, then both waterfalls at once, each answering no fill.
        assertEquals(listOf("admob", "applovin", "applovin", "yandex"), platforms("ad_failed_to_load", "rewarded"))
        // Showing from the failed state must give no reward.
        registry.getState(placement).onShow(placement, "rewarded_request")
        assertEquals(0, reward)
    }

    @Test
    fun premiumUserGetsNoPreloadAndNoResumeAd() {
        // Set before startApp, so start-up already sees a premium user.
        setPremium(true)
        try {
            startApp()
            Robolectric.buildActivity(SupportedDevicesActivity::class.java).setup()
            backgroundAndBack()
            // The predicate never holds, so this simply gives the looper a full second for any
            // late work.
            idleUntil(1_000) { false }
            assertTrue(events("show_on_resume").isEmpty())
            assertTrue(events("ad_request").isEmpty())
            assertTrue(events("ad_loading_state_set").isEmpty())
        } finally {
            // Premium goes back off even if an assertion failed.
            setPremium(false)
        }
    }
}
