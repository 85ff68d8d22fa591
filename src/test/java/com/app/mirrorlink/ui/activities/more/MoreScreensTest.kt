/*
 * Tests the Settings screen and the screens it opens. Covered are each row's destination, the
 * share text, the web links, the in-app review flow, the ordered daily tips, the bulleted
 * troubleshooting text and the validation of the support email form. tap clicks a view, lets
 * ScreenRig settle queued work and returns the next started intent or null. assertBackCloses
 * builds on it to check that back finishes the screen. Every screen is started through
 * ScreenRig.launch.
 */
package com.app.mirrorlink.ui.activities.more

import ads.SettledStore
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import app.offer2.FlowKit
import com.app.mirrorlink.ui.activities.ScreenRig
import com.app.mirrorlink.ui.activities.ScreenRig.launch
import com.app.mirrorlink.ui.activities.ScreenRig.rows
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.app.mirrorlink.ui.activities.more.language.LanguagesActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings and the screens it opens: daily tip, troubleshooting and the customer support form. */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    @get:Rule val store = SettledStore()

    /**
     * Each call takes the started intent off Robolectric's record, so every check sees only what
     * its own tap started.
     */
    private fun Activity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        ScreenRig.idle()
        return shadowOf(this).nextStartedActivity
    }

    private fun Activity.assertBackCloses() {
        tap(R.id.back)
        assertTrue(isFinishing)
    }

    @Test
    fun settingsRowsOpenTheirScreensAndLinks() {
        val settings = launch(SettingActivity::class.java)
        for ((row, screen) in listOf(
            R.id.changeLanguage to LanguagesActivity::class.java,
            R.id.trouble to TroubleActivity::class.java,
            R.id.support to CustomerSupportActivity::class.java,
            R.id.restartService to HelpActivity::class.java,
        )) assertEquals(screen.name, settings.tap(row)?.component?.className)

        val share = settings.tap(R.id.share)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The share text is a fixed sentence, a blank line and a store link ending in the app's
        // own package name. trim drops any surrounding whitespace.
        assertEquals("Let me recommend you an awesome application\n\nhttps://play.google.com/store/apps/details?id=" +
            settings.packageName, share.getStringExtra(Intent.EXTRA_TEXT)!!.trim())

        // These three rows open ACTION_VIEW on fixed URLs, compared as parsed Uri values.
        for ((row, url) in listOf(
            R.id.privacy to "https://www.publisher.example/privacy-policy/",
            R.id.terms to "https://www.publisher.example/terms-conditions/",
            R.id.more to "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
        )) {
            val view = settings.tap(row)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(url), view.data)
        }
        settings.assertBackCloses()
    }

    @Test
    fun rateRunsTheInAppReviewToItsEnd() {
        // Clearing "user_rating" first means the REVIEWED value awaited below can only come from
        // this tap.
        FlowKit.edit { it.remove(stringPreferencesKey("user_rating")) }
        val settings = launch(SettingActivity::class.java)
        // The review stand-in completes at once; the flow then records the review off the main thread.
        assertNull(settings.tap(R.id.rate))
        // await keeps checking the store until the key has a value, because the write happens off
        // the main thread.
        assertEquals("REVIEWED", ScreenRig.await { FlowKit.store()["user_rating"] })
        // In-app review, not the store page fallback.
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun dailyTipListsTheSevenTipsInOrder() {
        val tips = launch(DailyTipActivity::class.java)
        val rows = tips.findViewById<RecyclerView>(R.id.recyclerView).rows()
        // Seven tips are expected in resource order. Each row shows its 1-based number and then
        // the text, so the first row reads "1" followed by tip1.
        val texts = listOf(R.string.tip1, R.string.tip2, R.string.tip3, R.string.tip4, R.string.tip5, R.string.tip6, R.string.tip7)
        assertEquals(texts.mapIndexed { i, id -> "${i + 1} ${tips.getString(id)}" }, rows.map {
            it.findViewById<TextView>(R.id.tipNumber).text.toString() + " " + it.findViewById<TextView>(R.id.tipText).text
        })
        tips.assertBackCloses()
    }

    @Test
    fun troubleshootingShowsFourBulletedStepsAndTapOpensCastSettings() {
        val trouble = launch(TroubleActivity::class.java)
        val text = trouble.findViewById<TextView>(R.id.bulletTextView).text as Spanned
        val steps = listOf(R.string.t1, R.string.t2, R.string.t3, R.string.t4).map { trouble.getString(it) }
        // The view's plain text is the four steps joined by newlines.
        assertEquals(steps.joinToString("\n"), text.toString())
        // There is one BulletSpan per step, and each span covers exactly that step's text.
        assertEquals(steps, text.getSpans(0, text.length, BulletSpan::class.java).map {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString()
        })
        assertEquals(Settings.ACTION_CAST_SETTINGS, trouble.tap(R.id.connect)?.action)
        trouble.assertBackCloses()
    }

    @Test
    fun supportFormSendsOnlyWithSubjectAndMessage() {
        val form = launch(CustomerSupportActivity::class.java)
        val subject = form.findViewById<EditText>(R.id.editTextSubject)
        val message = form.findViewById<EditText>(R.id.editTextMessage)
        // An empty field sends nothing and takes the focus.
        assertNull(form.tap(R.id.buttonSend))
        assertTrue(subject.hasFocus())
        subject.setText("Cannot connect")
        assertNull(form.tap(R.id.buttonSend))
        assertTrue(message.hasFocus())
        message.setText("The car screen stays black.")

        val chooser = form.tap(R.id.buttonSend)!!
        // The mail intent is wrapped in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only the mailto scheme, subject and body are checked here.
        assertEquals("mailto", mail.data?.scheme)
        assertEquals("Cannot connect", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("The car screen stays black.", mail.getStringExtra(Intent.EXTRA_TEXT))
        form.assertBackCloses()
    }
}
