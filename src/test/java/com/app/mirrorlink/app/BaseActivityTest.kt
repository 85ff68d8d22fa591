/*
 * Under a French device configuration, checks that HelpActivity uses English while
 * Mirror_Link_Pref holds no language and French once "fr" is saved there. Each screen is checked
 * through its locale and its "next" string.
 */
package com.app.mirrorlink.app

import ads.SettledStore
import android.content.Context
import com.app.mirrorlink.ui.activities.help.HelpActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every screen shows in the saved language, and in English when none is saved. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @get:Rule val store = SettledStore()

    @Test
    @Config(qualifiers = "fr")
    fun screensUseTheSavedLanguageElseEnglish() {
        // Nothing is saved yet while the device qualifier is fr, so English here shows the saved
        // value, not the device, decides.
        val unset = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals("en", unset.resources.configuration.locales[0].language)
        assertEquals("Next", unset.getString(R.string.next))

        // commit rather than apply, so the value is written before the next screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Mirror_Link_Pref", Context.MODE_PRIVATE)
            .edit().putString("language", "fr").commit()
        val saved = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals("fr", saved.resources.configuration.locales[0].language)
        assertEquals("Suivant", saved.getString(R.string.next))
    }
}
