package functions

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import model.DataRecord
import store.SQLiteEventStore

/**
 * Reads an event-store query ([kind] 12, the only one: rows of log_source, reason,
 * events_dropped_count), groups the drops by source in [map], adds one entry per source to
 * [builder] and answers the built client metrics.
 */
class CursorReader(
    val store: SQLiteEventStore,
    val map: HashMap<Any?, Any?>,
    val builder: DataRecord,
    val kind: Int,
) : (Cursor) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            val number = cursor.getInt(1)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == number }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val drops = map.getOrPut(source) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>
            drops.add(LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build())
        }
        for ((source, drops) in map) {
            builder.entries?.add(
                LogSourceMetrics.newBuilder()
                    .setLogSource(source as String)
                    .setLogEventDroppedList(drops as List<LogEventDropped>)
                    .build()
            )
        }
        return builder.build()
    }
}
