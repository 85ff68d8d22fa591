/*
 * Checks the language picker: a delayed reveal of its buttons, saving a choice into the
 * Mirror_Link_Pref preferences, and which screen it starts next. open builds the activity and
 * idles the main looper once, and tests then advance Robolectric's paused clock with idleFor to
 * cross the delay. Preferences written before open stand in for an earlier run's state.
 */
package com.app.mirrorlink.ui.activities.more.language

import ads.SettledStore
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The language picker: loading view, choosing, confirming, and where it goes next. */
@RunWith(RobolectricTestRunner::class)
class LanguagesActivityTest {
    @get:Rule val store = SettledStore()

    /**
     * These are the same file and keys the app reads. language holds the code, selectedRadioButton
     * the list position, and first.run. set to true makes a later run go to home.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE)
    private val looper = shadowOf(Looper.getMainLooper())

    private fun open() = Robolectric.buildActivity(LanguagesActivity::class.java).setup().also { looper.idle() }

    @Test
    fun choosingFrenchOnAFirstRunSavesItAndHelpShowsInFrench() {
        val activity = open().get()
        val b = activity.binding
        // The reveal lands between 2900 and 3000 ms. At 2900 ms the loading view is still up and
        // confirm is hidden, and 100 ms more flips both.
        looper.idleFor(Duration.ofMillis(2900))
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        assertEquals(View.GONE, b.confirmButton.visibility)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, b.loadingView.visibility)
        assertEquals(View.VISIBLE, b.continueButton.visibility)
        assertEquals(View.VISIBLE, b.confirmButton.visibility)

        // Position 4 is off-screen at first, so the list is scrolled and laid out before its
        // holder exists. That row saves as fr with index 4.
        b.languageList.scrollToPosition(4)
        looper.idle()
        b.languageList.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        b.confirmButton.performClick()

        assertEquals("fr", prefs.getString("language", null))
        assertEquals(4, prefs.getInt("selectedRadioButton", -1))
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HelpActivity::class.java.name, next.component?.className)
        val help = Robolectric.buildActivity(HelpActivity::class.java, next).setup().get()
        // The help screen's next button reads Suivant, showing that the chosen language applies to
        // the next screen.
        assertEquals("Suivant", (help.binding.btnNext.getChildAt(0) as TextView).text)
    }

    @Test
    fun continueOnALaterRunKeepsTheSavedLanguageAndOpensHome() {
        // With de saved and first.run. true, the screen acts as a later run: continue keeps de,
        // restores its index 2 and opens home in a cleared task.
        prefs.edit().putString("language", "de").putBoolean("first.run.", true).commit()
        val activity = open().get()
        looper.idleFor(Duration.ofSeconds(3))
        activity.binding.continueButton.performClick()

        assertEquals("de", prefs.getString("language", null))
        assertEquals(2, prefs.getInt("selectedRadioButton", -1))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScreenLeftBeforeTheDelayIsNotTouched() {
        // The screen is destroyed before the delay elapses. Its views must stay as first shown, so
        // the delayed reveal has to skip a destroyed screen.
        val controller = open()
        val b = controller.get().binding
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, b.loadingView.visibility)
        assertEquals(View.GONE, b.continueButton.visibility)
    }
}
