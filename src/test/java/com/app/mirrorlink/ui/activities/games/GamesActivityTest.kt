/*
 * Tests that the games screen lists only installed apps marked as games, sorted by label without
 * regard to case, and that its Connect and back buttons work. Each test first registers packages
 * with Robolectric's shadow package manager through install. It then calls launch, which starts
 * the screen through ScreenRig and waits for the list adapter before any row is read. The
 * assertions check the rendered rows, the no-data view and the intent that Connect starts.
 */
package com.app.mirrorlink.ui.activities.games

import ads.SettledStore
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.mirrorlink.ui.activities.ScreenRig
import com.app.mirrorlink.ui.activities.ScreenRig.rows
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Games, started directly: the installed games loaded off the main thread, Connect and back. */
@RunWith(RobolectricTestRunner::class)
class GamesActivityTest {
    @get:Rule val store = SettledStore()

    /**
     * Sets the label as nonLocalizedLabel, so it resolves without any string resource. The
     * category and flags arguments are the two ways an app can be marked as a game.
     */
    private fun install(pkg: String, label: String, category: Int, flags: Int = 0) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().also {
                it.packageName = pkg
                it.nonLocalizedLabel = label
                it.category = category
                it.flags = flags
            }
        })
    }

    /** Starts the screen and waits until its loader has handed the list to the main thread. */
    private fun launch(): Pair<GamesActivity, RecyclerView> {
        val games = ScreenRig.launch(GamesActivity::class.java)
        val list = games.findViewById<RecyclerView>(R.id.recyclerGames)
        // Rows can only be read once the adapter is set, so its presence marks the end of loading.
        ScreenRig.await { list.adapter }
        return games to list
    }

    @Test
    fun listsInstalledGamesByNameThenConnectAndBack() {
        // There is one game by category, one by the deprecated FLAG_IS_GAME with an undefined
        // category, and one productivity app that must be left out.
        install("com.example.race", "Race Cars", ApplicationInfo.CATEGORY_GAME)
        @Suppress("DEPRECATION")
        install("com.example.chess", "chess", ApplicationInfo.CATEGORY_UNDEFINED, ApplicationInfo.FLAG_IS_GAME)
        install("com.example.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        val (games, list) = launch()
        // "chess" ahead of "Race Cars" shows the sort ignores case, because a plain string
        // comparison puts 'R' before 'c'.
        assertEquals(listOf("chess", "Race Cars"), list.rows().map { it.findViewById<TextView>(R.id.gameName).text.toString() })
        assertEquals(View.GONE, games.findViewById<View>(R.id.noData).visibility)

        games.findViewById<View>(R.id.connect).performClick()
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(games).nextStartedActivity.action)
        games.findViewById<View>(R.id.back).performClick()
        assertTrue(games.isFinishing)
    }

    @Test
    fun withNoGamesShowsTheNoDataText() {
        // The only installed app is not a game, so the loaded list is empty.
        install("com.example.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        val (games, list) = launch()
        assertEquals(0, list.adapter!!.itemCount)
        // With no items, the list is hidden and the no-data view is shown in its place.
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, games.findViewById<View>(R.id.noData).visibility)
    }
}
