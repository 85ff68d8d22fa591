/*
 * Exercises the rating prompts and the exit dialog through FlowKit's helpers, which build screens,
 * step the looper and read and write the stored preferences. FlowKit.reset runs after each test.
 * The rate-us tests seed the session counter at 2 so the home launch reaches the third session and
 * the dialog shows, then follow each answer to the stored user_rating and any store intent. The
 * exit tests press back and check, for each exit_dialog_mode, whether the sheet appears and
 * whether the activity finishes.
 */
package app.launch

import ads.SettledStore
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.datastore.preferences.core.intPreferencesKey
import app.offer2.FlowKit
import app.offer2.FlowKit.app
import app.offer2.FlowKit.await
import app.offer2.FlowKit.click
import app.offer2.FlowKit.edit
import app.offer2.FlowKit.fresh
import app.offer2.FlowKit.open
import app.offer2.FlowKit.settle
import app.offer2.FlowKit.start
import app.offer2.FlowKit.store
import app.offer2.FlowKit.shows
import bl.LocalStorage
import com.app.mirrorlink.ui.activities.home.HomeActivity
import com.app.mirrorlink.ui.activities.more.SettingActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import com.zendavia.jedy_core_sdk.fragments.ExitDialogFragment
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rate us (in-app review, the store fallback, the rate-us dialog's answers) and the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class RateUsAndExitTest {
    @get:Rule val store = SettledStore()

    /**
     * The store page URL for this package, which every store intent's data must match.
     */
    private val storePage = "market://details?id=${app.packageName}"

    /**
     * Drains every started activity from the shadow until it returns null and keeps the
     * ACTION_VIEW ones. Drained intents are gone, so a later call sees only newer ones.
     */
    private fun storeIntents(from: android.app.Activity) =
        generateSequence { shadowOf(from).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.toList()

    @After
    fun restore() = FlowKit.reset()

    @Test
    fun settingsRateRunsInAppReviewThatCountsAsReviewed() {
        fresh()
        val settings = open(SettingActivity::class.java, null)
        // The rate entry on the settings screen starts the in-app flow.
        settings.findViewById<View>(R.id.rate).performClick()
        // The review completes without showing anything and is recorded.
        assertTrue(await { store()["user_rating"] == "REVIEWED" })
        assertTrue(storeIntents(settings).isEmpty())

        // When the review cannot start, the store page opens instead and counts as reviewed.
        edit { it.clear() }
        var after = false
        // Calls the fallback directly with null as its second argument. The lambda sets after once
        // the flow has ended.
        InAppReviewManager().showReviewFallback(settings, null) { after = true }
        assertTrue(await { after })
        // Exactly one store intent, flagged NO_HISTORY so the store page does not stay on the back
        // stack.
        val fallback = storeIntents(settings).single()
        assertEquals(storePage, fallback.dataString)
        assertTrue(fallback.flags and Intent.FLAG_ACTIVITY_NO_HISTORY != 0)
        assertEquals("REVIEWED", store()["user_rating"])
    }

    /** The rate-us dialog as the launch shows it when a rating is due (route 1, dialog mode, from the third session). */
    private fun rateUsAtLaunch(): Pair<HomeActivity, View> {
        // Route 1 with rate-us mode 1, the settings under which the launch shows the dialog.
        fresh("app_launch_rout_mode" to 1, "rate_us_mode" to 1)
        // Gives the package a 48x48 bitmap icon before the dialog is built.
        val icon = BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, icon)
        // Counter 2, so the next home launch raises it to 3.
        edit { it[intPreferencesKey("display_rate_us_session_counter")] = 2 }
        open(HomeActivity::class.java, start().second) // the home launch counts the third session
        assertTrue(await { store()["display_rate_us_session_counter"] == 3 })
        // The dialog is looked up on this second launch, after the counter reached 3.
        val home = open(HomeActivity::class.java, start().second)
        val dialog = home.supportFragmentManager.findFragmentByTag(RateUsDialogFragment.TAG) as RateUsDialogFragment
        assertTrue(shows(dialog.requireView(), "Enjoying the app?"))
        // Records that the dialog was shown, alongside the dialog's visible prompt.
        assertEquals(true, store()["rate_dialog_was_shown"])
        return home to dialog.requireView()
    }

    @Test
    fun rateUsThumbsUpOpensStoreAndTheDialogShowsNoMore() {
        val (home, dialog) = rateUsAtLaunch()
        // Thumbs up closes the dialog, opens the store page once and stores REVIEWED.
        assertTrue(click(dialog, "Thumbs up"))
        assertTrue(await { home.supportFragmentManager.findFragmentByTag(RateUsDialogFragment.TAG) == null })
        assertEquals(storePage, storeIntents(home).single().dataString)
        assertEquals("REVIEWED", store()["user_rating"])
        // Coming back from the store is not a new start (no resume ad).
        assertEquals(true, LocalStorage.instance!!.storage["ignore_next_app_start"])

        // Opening home again shows no dialog once the answer is stored.
        val again = open(HomeActivity::class.java, start().second)
        assertNull(again.supportFragmentManager.findFragmentByTag(RateUsDialogFragment.TAG))
    }

    @Test
    fun rateUsThumbsDownClosesAndRecordsTheAnswer() {
        val (home, dialog) = rateUsAtLaunch()
        // Thumbs down closes the dialog without any store intent and stores NEGATIVE.
        assertTrue(click(dialog, "Thumbs down"))
        assertTrue(await { home.supportFragmentManager.findFragmentByTag(RateUsDialogFragment.TAG) == null })
        assertTrue(storeIntents(home).isEmpty())
        assertEquals("NEGATIVE", store()["user_rating"])
    }

    @Test
    fun exitDialogOnHomeBackStaysWhenDismissedAndExitsOnExit() {
        fresh()
        val home = open(HomeActivity::class.java, null)
        // Presses back and waits until the exit sheet is added. The cast throws if no sheet
        // appeared.
        fun back(): ExitDialogFragment {
            home.onBackPressedDispatcher.onBackPressed()
            await { home.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG)?.isAdded == true }
            return home.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG) as ExitDialogFragment
        }
        val sheet = back()
        assertTrue(shows(sheet.requireView(), "Do you want to exit the app?"))
        // Cancelling the sheet leaves the user on home.
        sheet.requireDialog().cancel()
        settle()
        assertFalse(home.isFinishing)
        // A second back press brings the sheet up again, and its Exit button finishes the
        // activity.
        assertTrue(click(back().requireView(), "Exit"))
        assertTrue(await { home.isFinishing })
    }

    @Test
    fun exitModesLeaveAtOnceOrAfterInAppReview() {
        // Modes 0 and 2 finish on the first back press without the sheet, and mode 2 also stores
        // REVIEWED on the way out.
        for (mode in listOf(0, 2)) {
            fresh("exit_dialog_mode" to mode)
            val home = open(HomeActivity::class.java, null)
            home.onBackPressedDispatcher.onBackPressed()
            assertTrue(await { home.isFinishing })
            assertNull(home.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG))
            // Mode 2 asks for the review on the way out.
            assertEquals(if (mode == 2) "REVIEWED" else null, store()["user_rating"])
        }
    }
}
