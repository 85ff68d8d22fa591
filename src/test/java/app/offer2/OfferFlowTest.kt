/*
 * Drives the launch and offer screens under Robolectric through FlowKit. Each test resets settings
 * and the DataStore with fresh and seeds dates and counters with edit. It then launches the start
 * screen with start, checks the intent that screen asked for, and opens the target with open to
 * work its Compose UI through shows and click. The keys below and the names read back through
 * store() must match what the app writes. Settings and the DataStore outlive a test in this JVM,
 * so the @After reset returns them to as shipped.
 */
package app.offer2

import ads.SettledStore
import ads.backgroundAndBack
import app.offer2.FlowKit.await
import app.offer2.FlowKit.click
import app.offer2.FlowKit.edit
import app.offer2.FlowKit.fresh
import app.offer2.FlowKit.hoursAgo
import app.offer2.FlowKit.open
import app.offer2.FlowKit.settle
import app.offer2.FlowKit.start
import app.offer2.FlowKit.store
import app.offer2.FlowKit.shows
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.mirrorlink.ui.activities.home.HomeActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import ads.refresh.AdStateRegistry
import ads.refresh.EmptyState
import ads.requestFullscreenAd
import androidx.lifecycle.lifecycleScope
import app.ads.AdUnitProvider
import app.onboarding.AppInitializer
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The offer flow at launch and from Home, the two offer pages, purchase (unpaid) and close. */
@RunWith(RobolectricTestRunner::class)
class OfferFlowTest {
    @get:Rule val store = SettledStore()

    /**
     * The tests write it with hoursAgo as a LocalDateTime string, so the hours given set how far
     * back first launch lies for the day rules.
     */
    private val firstLaunch = stringPreferencesKey("app_first_launch_time")
    /**
     * Both one-time offer tests seed this to 1 before start(), so the launch under test is not the
     * first counted one.
     */
    private val oneTimeCount = intPreferencesKey("offer_one_time_start_session_count")
    /**
     * Read back and rewritten as a LocalDateTime string; placing it before or after now decides
     * what a later launch opens.
     */
    private val deadline = stringPreferencesKey("offer_one_time_end_time")

    /**
     * Runs after each test, passing or failing, so no route mode, counter or date leaks into the
     * next test in this JVM.
     */
    @After
    fun restore() = FlowKit.reset()

    @Test
    fun offerRouteOpensOfferPageAtLaunchAndItsCloseGoesHome() {
        // fresh stores 3 as the string "3" in the shipped properties; with an empty DataStore this
        // launch must end at OfferPageActivity.
        fresh("app_launch_rout_mode" to 3)
        val (splash, next) = start()
        // The start screen only asks for the next screen, so the test reads that intent and opens
        // the screen itself below.
        assertEquals(OfferPageActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // A shown page counts itself under the day-one key, so an empty store holds exactly 1
        // after this first launch.
        assertEquals(1, store()["offer_page_launch_count_day_one"])

        // Passing the captured intent gives the page the extras the start screen set, as Android
        // would.
        val page = open(OfferPageActivity::class.java, next)
        // First launch: the purchase button and the limited version, no free trial.
        assertTrue(shows(page.window.decorView, "Unlock all premium features", "Premium", "Basic",
            "Mirror your phone to the car screen", "GET PREMIUM", "Try the limited version"))
        // click picks the node labelled "Close" that carries a click action and returns false only
        // when that node is disabled.
        assertTrue(click(page.window.decorView, "Close"))
        // Finishing can follow a posted job, so the looper is idled until it happens instead of
        // being checked once.
        assertTrue(await { page.isFinishing })
        // nextStartedActivity takes the intent off the queue, so reading it again would give the
        // next one or null.
        assertEquals(HomeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun routesWithoutOfferPageGoHomeWithOrWithoutAd() {
        // Route 0 goes on plainly, route 1 (one-time promo) asks home for an ad.
        for ((route, withAd) in listOf(0 to false, 1 to true)) {
            // fresh runs on every pass, so counts the first route wrote cannot sway the second.
            fresh("app_launch_rout_mode" to route)
            val next = start().second!!
            assertEquals(HomeActivity::class.java.name, next.component!!.className)
            // The default is the opposite of the expected value, so a missing extra fails either
            // way: for route 0 an absent extra reads true against false.
            assertEquals(withAd, next.getBooleanExtra("with_ad", !withAd))
        }
    }

    @Test
    fun dayRulesLimitTheOfferPage() {
        // Per day since first launch: the stored counts that still allow the page, and the ones that stop it.
        val cases = listOf(
            Triple(0L, "offer_page_launch_count_day_one", 2) to true,
            Triple(0L, "offer_page_launch_count_day_one", 3) to false,
            Triple(30L, "offer_page_launch_count_day_two", 1) to true,
            Triple(30L, "offer_page_launch_count_day_two", 2) to false,
            Triple(50L, "offer_page_launch_count_day_three", 0) to true,
            Triple(50L, "offer_page_launch_count_day_three", 1) to false,
        )
        // Each case pairs (hours since first launch, that day's counter key, its stored count)
        // with whether the page opens; e.g. 0 hours with day_one at 2 opens it, at 3 goes home.
        for ((case, shown) in cases) {
            // Route 2 for the count cases and 3 for the last-shown cases below; each case must end
            // at OfferPageActivity or HomeActivity.
            fresh("app_launch_rout_mode" to 2)
            // Both values go into one DataStore edit that finishes before start(), so the start
            // screen reads them together.
            edit { it[firstLaunch] = hoursAgo(case.first); it[intPreferencesKey(case.second)] = case.third }
            val next = start().second!!.component!!.className
            // case.toString() names the failing triple in the assertion message.
            assertEquals(case.toString(), if (shown) OfferPageActivity::class.java.name else HomeActivity::class.java.name, next)
        }
        // From day 3 the page waits three days after its last show.
        for ((lastShown, shown) in listOf(50L to false, 73L to true)) {
            // 200 hours since first launch is well past day 3, so only the time since the last
            // show decides: 50 hours is under the 72 of three days, 73 is over.
            fresh("app_launch_rout_mode" to 3)
            edit { it[firstLaunch] = hoursAgo(200); it[stringPreferencesKey("offer_page_last_launch_time")] = hoursAgo(lastShown) }
            assertEquals(shown, start().second!!.component!!.className == OfferPageActivity::class.java.name)
        }
    }

    @Test
    fun oneTimeOfferShowsWithinItsWindowAndPurchaseLeavesUserUnpaid() {
        // The second counted launch on day 1 opens the one-time offer and starts its 24-hour window.
        fresh("app_launch_rout_mode" to 3)
        // First launch 30 hours back with the counter at 1 is the state that leads this launch to
        // the one-time page.
        edit { it[firstLaunch] = hoursAgo(30); it[oneTimeCount] = 1 }
        val next = start().second!!
        assertEquals(OfferOneTimePageActivity::class.java.name, next.component!!.className)
        // The app stores the end of the window under the deadline key as a LocalDateTime string.
        val ends = java.time.LocalDateTime.parse(store()["offer_one_time_end_time"] as String)
        // Minutes left plus one, divided by 60: an end written just under 24 h ahead, e.g. 1439
        // minutes left, gives 1440 / 60 = 24; the extra minute covers time passed since writing.
        assertEquals(24, java.time.Duration.between(java.time.LocalDateTime.now(), ends).toMinutes().plus(1) / 60)

        val page = open(OfferOneTimePageActivity::class.java, next)
        val view = page.window.decorView
        assertTrue(shows(view, "ONE-TIME OFFER", "Premium", "Basic", "Pay once, keep premium forever. No subscription."))
        // Each click is followed by settle, so the purchase work gets 700 ms off the main looper
        // before its state is read.
        assertTrue(click(view, "GET PREMIUM"))
        settle()
        // Neither purchased nor still loading means the attempt ended unpaid and the screen is
        // ready again.
        assertFalse(page.viewModel.purchasedFlag.value || page.viewModel.loading.value)
        // A second click shows the button still responds after an unpaid attempt.
        assertTrue(click(view, "GET PREMIUM"))
        settle()

        // Close from the launch flow goes on to home.
        assertTrue(click(view, "Close"))
        assertTrue(await { page.isFinishing })
        assertEquals(HomeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // Within the window a later launch shows it again; once it has passed, the offer page.
        for ((ends, screen) in listOf(-10L to OfferOneTimePageActivity::class, 1L to OfferPageActivity::class)) {
            // hoursAgo(-10) puts the end 10 hours ahead, inside the window; hoursAgo(1) puts it an
            // hour past.
            edit { it[deadline] = hoursAgo(ends) }
            // The counter and first-launch date seeded above stay in place, so only the deadline
            // differs between the two launches.
            assertEquals(screen.java.name, start().second!!.component!!.className)
        }
    }

    @Test
    fun oneTimeOfferClosesToHomeWhenItsCountdownEnds() {
        fresh("app_launch_rout_mode" to 3)
        edit { it[firstLaunch] = hoursAgo(30); it[oneTimeCount] = 1 }
        val next = start().second!!
        // Rewritten after start() so the page opened next finds only 2 s left and its countdown
        // can run out inside the test.
        edit { it[deadline] = java.time.LocalDateTime.now().plusSeconds(2).toKotlinLocalDateTime().toString() }
        val page = open(OfferOneTimePageActivity::class.java, next)
        // Just after opening, the 2 s have not yet passed, so the page is still open.
        assertFalse(page.isFinishing)
        // idleFor moves the main looper's clock 3 s ahead, past the deadline, running delayed
        // tasks without waiting in real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue(await { page.isFinishing })
        assertEquals(HomeActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun offerOnResumeOpensOfferPageOverHomeOnlyWhenSet() {
        // Back from the background, display_offer_on_resume=1 runs the offer route (3: offer page).
        for ((onResume, page) in listOf(1 to OfferPageActivity::class.java.name, 0 to null)) {
            // Only display_offer_on_resume differs between the passes; with 0, coming back must
            // start no screen.
            fresh("app_launch_rout_mode" to 3, "display_offer_on_resume" to onResume)
            val home = open(HomeActivity::class.java, null)
            // Screens Home starts on its own are dropped, so the check sees only what the return
            // from the background starts.
            shadowOf(home).clearNextStartedActivities()
            backgroundAndBack()
            // The result is ignored: when nothing starts, this waits the full 5 s and the check
            // below expects null.
            await { shadowOf(home).peekNextStartedActivity() != null }
            // The ?. chain turns "no screen started" into null, which the 0 case expects.
            assertEquals(page, shadowOf(home).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun homePremiumTileOpensOfferPageWhosePurchaseFailsAndCloseReturns() {
        // No route settings: here only the Home tile leads to the page.
        fresh()
        val home = open(HomeActivity::class.java, null)
        shadowOf(home).clearNextStartedActivities()
        // The premium tile is a plain View, so it is clicked directly rather than through Compose
        // semantics.
        home.findViewById<android.view.View>(R.id.btn_premium).performClick()
        assertTrue(await { shadowOf(home).peekNextStartedActivity() != null })
        val intent = shadowOf(home).nextStartedActivity
        // The manual-start extra marks a page opened from Home; such a page is then expected to
        // show the free-trial button.
        assertTrue(intent.getBooleanExtra(OfferPageActivity.EXTRA_MANUAL_START, false))

        val page = open(OfferPageActivity::class.java, intent)
        val view = page.window.decorView
        assertTrue(shows(view, "START FREE TRIAL"))
        assertTrue(click(view, "START FREE TRIAL"))
        settle()
        // The stand-in store ends the purchase unpaid: the button stays for another try.
        assertFalse(page.viewModel.purchasedFlag.value || page.viewModel.loading.value)
        assertTrue(click(view, "START FREE TRIAL"))
        settle()
        assertTrue(click(view, "Close"))
        // Back to home: the page finishes and opens no screen.
        assertTrue(await { page.isFinishing })
        // generateSequence reads started intents until null; all is true for none at all and for
        // intents with no component.
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }.all { it.component == null })
    }

    @Test
    fun paidUserGetsNoOfferAndNoAd() {
        fresh("app_launch_rout_mode" to 3)
        // The shared customer info gets an active subscription before launch, so the start screen
        // runs for a paid user.
        Purchases.sharedInstance.customerInfo = CustomerInfo(activeSubscriptions = setOf("premium_subscription"))
        val next = start().second!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // A paid launch shows no offer page, so the day-one counter is never written.
        assertFalse(store().containsKey("offer_page_launch_count_day_one"))

        // The show points' fullscreen ad asks for nothing (unpaid, it loads the placement).
        val home = open(HomeActivity::class.java, next)
        val ads = AdStateRegistry.getInstance()
        // runBlocking because resolveAdUnit suspends; the placement it returns is the key the
        // registry keeps state under.
        val placement = runBlocking { AdUnitProvider(1).resolveAdUnit() }
        // Clearing first means any state found after settle came from this request.
        ads.clearState(placement)
        // Launched in Home's lifecycle scope, so the request is cancelled if Home is destroyed.
        home.lifecycleScope.launch { AppInitializer.getCoreServices().requestFullscreenAd(home, cancelEventId = "test") }
        settle()
        // EmptyState after settle means the paid user's request loaded nothing for the placement.
        assertTrue(ads.getState(placement) is EmptyState)
    }
}
