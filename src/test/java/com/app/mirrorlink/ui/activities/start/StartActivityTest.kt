/*
 * Checks where StartActivity sends the user based on the Mirror_Link_Pref state and the
 * app_launch_rout_mode property. A first start goes to the language screen, a saved language alone
 * goes to help, and home follows once first.run. is true. Modes 3 and 1 lead to the offer page or
 * to home with an ad. routeFromStart launches the activity and polls for the intent it starts.
 * routeMode changes a shared properties object, so the first value it replaces is kept and written
 * back after each test.
 */
package com.app.mirrorlink.ui.activities.start

import ads.SettledStore
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.home.HomeActivity
import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import config.JedyProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The start: StartActivity routes by the saved prefs and the launch route mode. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @get:Rule val store = SettledStore()

    /**
     * Lazy so the application is not touched while the test class is built; the first test needs
     * the app to be created inside the test itself.
     */
    private val prefs by lazy {
        RuntimeEnvironment.getApplication().getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE)
    }

    /**
     * Holds only the value from before the first change in a test. routeMode fills it only while
     * it is null, so later changes do not overwrite it.
     */
    private var savedMode: String? = null

    /** Remote config answers the local default of "app_launch_rout_mode", so the test sets that. */
    private fun routeMode(mode: String) {
        val properties = JedyProperties.getInstance().getProperties()
        if (savedMode == null) savedMode = properties.getProperty("app_launch_rout_mode")
        properties.setProperty("app_launch_rout_mode", mode)
    }

    @After
    fun restoreRouteMode() {
        // Calling routeMode again leaves savedMode as is and writes the old mode back.
        savedMode?.let { routeMode(it) }
    }

    /** Starts the launcher screen and waits (briefly) for the screen it routes to. */
    private fun routeFromStart(): Pair<StartActivity, Intent?> {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        var next: Intent? = null
        // Polls for up to five seconds. Each pass runs the main looper and asks for a started
        // intent, sleeping 20 ms after each miss. On timeout next stays null, and the class-name
        // asserts then fail.
        val until = System.currentTimeMillis() + 5000
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(start).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        return start to next
    }

    /** The app is created here, so a crash in App.onCreate's launches is seen. */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun appStartsCleanlyAndAFirstStartOpensTheLanguageScreen() {
        val crashes = mutableListOf<Throwable>()
        // Exceptions handed to this thread's uncaught handler are collected instead of ending the
        // run. The handler is cleared in finally so later tests do not inherit it.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val (start, next) = try { routeFromStart() } finally { Thread.currentThread().uncaughtExceptionHandler = null }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(LanguagesActivity::class.java.name, next?.component?.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun laterStartOpensHome() {
        prefs.edit().putString("language", "en").putBoolean("first.run.", true).commit()
        val (_, next) = routeFromStart()
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The lookup defaults to true, so reading false proves with_ad was set to false.
        assertEquals(false, next?.getBooleanExtra("with_ad", true))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next!!.flags)
    }

    @Test
    fun startWithLanguageButUnfinishedHelpOpensHelp() {
        prefs.edit().putString("language", "fr").commit()
        val (start, next) = routeFromStart()
        assertEquals(HelpActivity::class.java.name, next?.component?.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun offerRouteModesLeadThroughTheOfferPageOrToHomeWithAnAd() {
        prefs.edit().putString("language", "en").putBoolean("first.run.", true).commit()
        routeMode("3")
        val (start, next) = routeFromStart()
        assertEquals(OfferPageActivity::class.java.name, next?.component?.className)
        // The lookup defaults to false, so reading true proves the extra was set.
        assertEquals(true, next?.getBooleanExtra(OfferPageActivity.EXTRA_FROM_SPLASH_SCREEN, false))
        assertTrue(start.isFinishing)

        // Mode 1 with the same prefs skips the offer page and opens home with with_ad true.
        // routeFromStart builds a new StartActivity for this pass.
        routeMode("1")
        val (_, promo) = routeFromStart()
        assertEquals(HomeActivity::class.java.name, promo?.component?.className)
        assertEquals(true, promo?.getBooleanExtra("with_ad", false))
    }
}
