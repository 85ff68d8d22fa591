/*
 * Tests the images and videos screens against Robolectric's fake MediaStore provider. Before each
 * test the provider is registered, then seed inserts rows with a display name, relative path and
 * DATE_TAKEN. Each screen is launched through ScreenRig, and assertGridOpens checks several things
 * in one pass. The grid has three columns and is ordered by DATE_TAKEN, newest first. Every tile
 * starts ACTION_VIEW on a URI from the app's own "<package>.provider" authority, with the expected
 * type and a read grant. Connect opens cast settings and back finishes the screen.
 */
package com.app.mirrorlink.ui.activities.images

import ads.SettledStore
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mirrorlink.ui.activities.ScreenRig.idle
import com.app.mirrorlink.ui.activities.ScreenRig.launch
import com.app.mirrorlink.ui.activities.ScreenRig.rows
import com.app.mirrorlink.ui.activities.videos.VideoActivity
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider

/** Images and Videos: the device's media from MediaStore, newest first, each opened in a viewer. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    @get:Rule val store = SettledStore()

    /** Robolectric's MediaStore; it keeps every kind in one table, so each test seeds one kind only. */
    @Before
    fun mediaStore() {
        // Registered under MediaStore.AUTHORITY, so the screens' queries reach the fake provider.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Adds a file taken at [taken] (ms) to the media collection [into]. */
    private fun seed(into: Uri, name: String, dir: String, taken: Long) {
        RuntimeEnvironment.getApplication().contentResolver.insert(into, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
            put(MediaStore.MediaColumns.DATE_TAKEN, taken)
        })
    }

    /** The grid shows [names] in order, 3 to a row; each tile opens its file as [type]; Connect and back work. */
    private fun Activity.assertGridOpens(gridId: Int, names: List<String>, type: String) {
        val grid = findViewById<RecyclerView>(gridId)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // map clicks every row in turn and collects one name per click, so the result also checks
        // the rendered order.
        assertEquals(names, grid.rows().map {
            it.performClick()
            idle()
            val view = shadowOf(this).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            // The "<package>.provider" authority shows the file is shared through the app's own
            // provider rather than by its MediaStore URI.
            assertEquals("$packageName.provider", view.data?.authority)
            assertEquals(type, view.type)
            // The viewer receives a read grant so it can open the shared URI.
            assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // The fake store adds a random number to each file name.
            view.data!!.lastPathSegment!!.substringBefore('-')
        })
        // When the grid has items, the empty-state text stays hidden.
        assertEquals(View.GONE, findViewById<View>(R.id.emptyText).visibility)
        findViewById<View>(R.id.connect).performClick()
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(this).nextStartedActivity.action)
        findViewById<View>(R.id.back).performClick()
        assertTrue(isFinishing)
    }

    @Test
    fun imagesListNewestFirstAndOpenThroughTheFileProvider() {
        // Inserted as 1000, 3000, 2000 ms from two directories, then expected as new, mid, old.
        // Ordering ignores insertion order, and both directories are listed.
        seed(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "old.jpg", "Pictures/", 1_000)
        seed(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "new.jpg", "DCIM/", 3_000)
        seed(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "mid.jpg", "Pictures/", 2_000)
        // Images carry the concrete "image/jpeg" type.
        launch(ImageActivity::class.java).assertGridOpens(R.id.recyclerImages, listOf("new", "mid", "old"), "image/jpeg")
    }

    @Test
    fun videosListNewestFirstAndOpenThroughTheFileProvider() {
        seed(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "Movies/", 1_000)
        seed(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "race.mp4", "DCIM/", 2_000)
        launch(VideoActivity::class.java).assertGridOpens(R.id.recyclerVideos, listOf("race", "trip"), "video/*")
    }

    @Test
    fun withNoMediaBothScreensShowTheirEmptyState() {
        // Nothing is seeded here, so each screen gets an adapter with zero items and shows its
        // empty text.
        for ((screen, grid) in listOf(ImageActivity::class.java to R.id.recyclerImages, VideoActivity::class.java to R.id.recyclerVideos)) {
            val shown = launch(screen)
            assertEquals(0, shown.findViewById<RecyclerView>(grid).adapter!!.itemCount)
            assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.emptyText).visibility)
        }
    }
}
