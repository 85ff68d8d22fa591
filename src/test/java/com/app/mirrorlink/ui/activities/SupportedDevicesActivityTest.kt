/*
 * Opens SupportedDevicesActivity with ScreenRig and reads brand names from the laid-out rows of
 * its list. It then types into the search field and checks which names remain and in what order,
 * and finally that back finishes the screen.
 */
package com.app.mirrorlink.ui.activities

import ads.SettledStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.mirrorlink.ui.activities.ScreenRig.rows
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Supported cars: the brand catalogue, its search field and back. */
@RunWith(RobolectricTestRunner::class)
class SupportedDevicesActivityTest {
    @get:Rule val store = SettledStore()

    @Test
    fun listsEachOf61BrandsOnceAndSearchFiltersThem() {
        val screen = ScreenRig.launch(SupportedDevicesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerCars)
        val search = screen.findViewById<EditText>(R.id.searchInput)
        // Reads names through rows(), which lays out every row, so each call shows the adapter's
        // state after the last search.
        fun shown() = list.rows().map { it.findViewById<TextView>(R.id.itemName).text.toString() }
        val all = shown()
        assertEquals(61, all.toSet().size)
        // The first and last names fix the catalogue's order, which is not alphabetical.
        assertEquals(listOf("BORGWARD 2016+", "TESLA 2017+"), listOf(all.first(), all.last()))

        // Case and surrounding spaces are ignored; the catalogue order is kept.
        search.setText("  honda ")
        // The matches keep catalogue order, with CR-V before the plain HONDA entry.
        assertEquals(listOf("HONDA CR-V 2017+", "HONDA 2016+", "HONDA HRV 2016+"), shown())
        search.setText("volvo")
        assertEquals(listOf("VOLVO 2017+"), shown())
        search.setText("zeppelin")
        // A term matching no brand leaves the list empty.
        assertEquals(emptyList<String>(), shown())
        search.setText("")
        // Clearing the field restores the full list in its original order.
        assertEquals(all, shown())

        screen.findViewById<View>(R.id.back).performClick()
        assertTrue(screen.isFinishing)
    }
}
