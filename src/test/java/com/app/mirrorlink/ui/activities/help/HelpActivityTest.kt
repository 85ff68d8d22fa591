/*
 * Tests the help screen's three-page pager and where Connect leads. Each test opens a fresh
 * HelpActivity through Robolectric's full lifecycle setup and then idles the main looper. The
 * "first.run." flag in the "Mirror_Link_Pref" preferences selects the Connect path. When the flag
 * is unset, Connect sets it, opens Home and finishes. When it is set, Connect opens cast settings
 * from the application context and the screen stays open. The last test makes unresolvable intents
 * fail to start, which covers the Wi-Fi display fallback and the toast.
 */
package com.app.mirrorlink.ui.activities.help

import ads.SettledStore
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.app.mirrorlink.ui.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The help screen: paging with Next, leaving with Connect on a first and on a later run. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @get:Rule val store = SettledStore()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same preferences file and key the screen reads, so tests can preset the flag
     * before opening it.
     */
    private val prefs = app.getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE)
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Idling after setup lets posted pager and tab work finish before the first assertion.
     */
    private fun open() = Robolectric.buildActivity(HelpActivity::class.java).setup().get().also { looper.idle() }

    @Test
    fun nextPagesThroughAllThreeAndConnectOnAFirstRunOpensHome() {
        val help = open()
        val b = help.binding
        assertEquals(3, b.tabLayout.tabCount)
        // Each Next tap moves both pager and tabs forward one page, from 0 to 1 and then to 2,
        // while Next stays visible.
        for (page in 1..2) {
            assertEquals(View.VISIBLE, b.btnNext.visibility)
            b.btnNext.performClick()
            looper.idle()
            assertEquals(page, b.viewPager.currentItem)
            assertEquals(page, b.tabLayout.selectedTabPosition)
        }
        assertEquals(View.GONE, b.btnNext.visibility)
        assertEquals(View.VISIBLE, b.connect.visibility)
        // The fragment of the last page must be resumed, not just selected.
        assertTrue(help.fragments[2].isResumed)

        b.connect.performClick()
        assertTrue(prefs.getBoolean("first.run.", false))
        assertEquals(HomeActivity::class.java.name, shadowOf(help).nextStartedActivity.component?.className)
        assertTrue(help.isFinishing)
    }

    @Test
    fun connectOnALaterRunOpensTheCastSettings() {
        // commit writes synchronously, so the flag is in place before open reads it.
        prefs.edit().putBoolean("first.run.", true).commit()
        val help = open()
        help.binding.connect.performClick()
        // The start goes through the application context, so it is read from the app's shadow and
        // needs FLAG_ACTIVITY_NEW_TASK.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_CAST_SETTINGS, next.action)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertFalse(help.isFinishing)
    }

    @Test
    fun withoutCastSettingsConnectFallsBackToWifiDisplayThenToAMessage() {
        prefs.edit().putBoolean("first.run.", true).commit()
        val help = open()
        // From here, starting an intent that nothing resolves fails. Neither cast settings nor
        // Wi-Fi display resolves, so the first tap only toasts.
        shadowOf(app).checkActivities(true)
        help.binding.connect.performClick()
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())

        // A resolver is registered only for the Wi-Fi display action, so the second tap falls back
        // to it.
        val wifiDisplay = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
        shadowOf(app.packageManager).addResolveInfoForIntent(wifiDisplay, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiDisplay" }
        })
        help.binding.connect.performClick()
        assertEquals(wifiDisplay.action, shadowOf(app).nextStartedActivity.action)
    }
}
