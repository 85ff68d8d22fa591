package store

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.time.Clock

/**
 * The transport runtime's event store as the merged callbacks use it (datatransport's
 * SQLiteEventStore keeps these members private): its database, wall clock, settings, the drop
 * counter and the cursor helper.
 */
class SQLiteEventStore(
    private val helper: SQLiteOpenHelper,
    @JvmField val clock: Clock,
    @JvmField val config: EventStoreSettings,
) {
    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    /** Adds [count] to the events dropped from [logSource] for [reason]. */
    fun recordLogEventDropped(count: Long, reason: LogEventDropped.Reason, logSource: String) {
        val database = getDatabase()
        database.beginTransaction()
        try {
            val args = arrayOf(logSource, reason.number.toString())
            val found = database.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args
            ).use { it.moveToFirst() }
            if (found) {
                database.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, logSource, reason.number)
                )
            } else {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                database.insert("log_event_dropped", null, values)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        /** Runs [reader] on [cursor], closing the cursor afterwards. */
        @JvmStatic
        fun tryWithCursor(cursor: Cursor, reader: (Cursor) -> Any?): Any? = cursor.use { reader(it) }
    }
}

/** The event store's settings: how old (ms) an event may get before clean-up removes it. */
class EventStoreSettings(@JvmField val eventCleanUpAge: Long)
