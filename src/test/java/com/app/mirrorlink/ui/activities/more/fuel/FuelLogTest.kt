/*
 * Drives the fuel log's list and add screens through Robolectric and checks them against the
 * fuel-db database file, which is read back with plain SQLite. Each test builds its activities
 * itself and clicks their binding views. Saves, loads and deletes finish off the main thread and
 * reach the views only after the main looper runs, so tests poll with await. save fills the add
 * form in a fixed field order and clicks save, rows reads the stored table, and shown reaches a
 * list row's view holder.
 */
package com.app.mirrorlink.ui.activities.more.fuel

import ads.SettledStore
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import app.coroutine.FuelItemViewHolder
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Fuel log: the add form and the list, against the real Room database `fuel-db`. */
@RunWith(RobolectricTestRunner::class)
class FuelLogTest {
    @get:Rule val store = SettledStore()

    private val app = RuntimeEnvironment.getApplication()

    /** Idles the main looper until [done] holds; Room works on its own threads. */
    private fun await(what: String, done: () -> Boolean) {
        // The deadline is ten seconds from the first call. Past it, check throws
        // IllegalStateException naming what, so a hung save fails the test instead of looping
        // forever.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Runs every task posted to the main looper so results from the background threads
            // reach the views. The 10 ms sleep then gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Table Fuel read straight from the file, oldest row first, columns joined by '|'. */
    private fun rows(): List<String> {
        val file = app.getDatabasePath("fuel-db")
        // Before any save the database file does not exist, and opening it read-only would throw,
        // so an untouched log reads as an empty list.
        if (!file.exists()) return emptyList()
        // Blank form fields come back as empty strings, so a row with only a date and liters reads
        // as |date||||42.5|| with runs of bare separators.
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT carName, date, time, location, odometer, liters, fuelPrice, amount FROM Fuel ORDER BY id", null)
                .use { c -> List(c.count) { c.moveToNext(); (0 until 8).joinToString("|") { c.getString(it) } } }
        }
    }

    /**
     * Opens the list screen fresh, through the whole create-to-resume sequence, with no intent.
     */
    private fun chart() = Robolectric.buildActivity(FuelChartActivity::class.java).setup().get()

    /** Fills the add form's fields (car, time, location, odometer, liters, price, amount) and saves. */
    private fun save(vararg fields: String): AddFuelActivity {
        // Fields are zipped in order with the views, so passing fewer strings leaves the later
        // fields untouched. The date is not in the list because the form pre-fills it.
        val form = Robolectric.buildActivity(AddFuelActivity::class.java).setup().get()
        val b = form.binding
        listOf(b.etCarName, b.etTime, b.etLocation, b.etOdometer, b.etLiters, b.etFuelPrice, b.etAmount)
            .zip(fields).forEach { (view, text) -> view.setText(text) }
        // The form is returned while possibly still open; callers wait on isFinishing to know the
        // save has landed before reading rows.
        b.saveButton.performClick()
        return form
    }

    /**
     * Returns null while the row at position is not laid out yet, so the waits can use it as a
     * readiness check.
     */
    private fun shown(chart: FuelChartActivity, position: Int) =
        chart.binding.fuelList.findViewHolderForAdapterPosition(position) as FuelItemViewHolder?

    @Test
    fun homeTileOneOpensAnEmptyLogWhoseAddFormSavesARowAndReturns() {
        // Follows the real path from the home screen's first tile. Each click only records an
        // intent, which the test then launches itself with the same intent.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.actionButton1.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(FuelChartActivity::class.java.name, opened.component!!.className)
        val chart = Robolectric.buildActivity(FuelChartActivity::class.java, opened).setup().get()
        // The empty-state image shows only after the initial load comes back with no rows.
        await("the empty image") { chart.binding.noData.visibility == View.VISIBLE }

        chart.binding.addButton.performClick()
        val add = shadowOf(chart).nextStartedActivity
        assertEquals(AddFuelActivity::class.java.name, add.component!!.className)
        val form = Robolectric.buildActivity(AddFuelActivity::class.java, add).setup().get()
        // The form pre-fills its date as dd/MM/yyyy in the default locale, so the test formats
        // today with the same pattern to compare.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        assertEquals(today, form.binding.dateText.text.toString())
        form.binding.etLiters.setText("42.5")
        form.binding.saveButton.performClick()
        await("the form to close") { form.isFinishing }
        // Only liters was typed, but the pre-filled date counts as a second field, so the save
        // passes and the row holds just the date and liters.
        assertEquals(listOf("|$today||||42.5||"), rows())
    }

    @Test
    fun fewerThanTwoFilledFieldsShowsTheToastAndSavesNothing() {
        // The date is pre-filled; a blank-only car name does not count as a second field.
        val form = save("   ")
        // The form stays open and nothing reaches the Fuel table.
        assertEquals("Please fill at least two fields", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun listShowsEveryFieldNewestFirstAndARowsDeleteRemovesIt() {
        // Clio is saved first, and the list shows newest first, so Zoe must appear at position 0
        // and Clio at 1.
        val first = save("Clio", "08:15", "Lyon", "12000", "40", "1.85", "74")
        await("the first save") { first.isFinishing }
        val second = save("Zoe", "", "", "", "30")
        await("the second save") { second.isFinishing }
        // Both saves ran on the same day, so the second form's pre-filled date serves as the
        // expected date for Clio's row.
        val date = second.binding.dateText.text

        val chart = chart()
        // Waiting for position 1's holder as well as the count ensures the second row is laid out
        // before its text is read.
        await("two rows") { chart.adapter.itemCount == 2 && shown(chart, 1) != null }
        assertEquals(View.GONE, chart.binding.noData.visibility)
        assertEquals("Zoe", shown(chart, 0)!!.carName.text.toString())
        val row = shown(chart, 1)!!
        assertEquals("Clio|$date|08:15|Lyon|12000|40|1.85|74",
            listOf(row.carName, row.date, row.time, row.location, row.odometer, row.liters, row.price, row.amount)
                .joinToString("|") { it.text })

        // Deleting position 0 removes Zoe. The wait checks both the adapter count and that Clio
        // moved up, and the file must then hold only Clio's row.
        shown(chart, 0)!!.deleteButton.performClick()
        await("the list to drop Zoe") { chart.adapter.itemCount == 1 && shown(chart, 0)?.carName?.text == "Clio" }
        assertEquals(listOf("Clio|$date|08:15|Lyon|12000|40|1.85|74"), rows())
    }

    @Test
    fun backButtonsCloseTheirScreens() {
        // The back buttons finish their screens at once, so no wait is needed.
        val chart = chart()
        chart.binding.backButton.performClick()
        assertTrue(chart.isFinishing)
        val form = Robolectric.buildActivity(AddFuelActivity::class.java).setup().get()
        form.binding.backButton.performClick()
        assertTrue(form.isFinishing)
    }
}
