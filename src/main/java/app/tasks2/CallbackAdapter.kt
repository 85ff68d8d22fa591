/*
 * Exposes one target object through many callback interfaces, so a single class can serve as a
 * listener, converter, database job or result handler. The constructor stores a target and an
 * integer tag. Each override casts target to the type it needs, and apply, execute and invoke also
 * branch on the tag. A caller must pair the tag and target correctly, because a mismatch only
 * surfaces as a ClassCastException when the callback runs. The event-store branches of execute run
 * their SQL inside one transaction, so their reads, drop bookkeeping and deletes commit or roll
 * back together.
 */
package app.tasks2

import activityresult.ResultCallback

import android.app.usage.UsageStatsManager
import android.graphics.drawable.Drawable
import android.view.Display
import android.widget.Toast

import androidx.media3.common.Metadata

import com.app.mirrorlink.ui.activities.more.TrackSpeedActivity

import common.ListenerEvent
import common.MathUtil

import databinding.ActivityTrackSpeedBinding

import extractor.FlacMetadata
import extractor.TimestampConverter

import functions.CursorReader

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J5
import io.appmetrica.analytics.impl.v2

import java.util.ArrayList
import java.util.HashMap

import media.MediaMetadata
import media.PlayerListener

import metrics.ClientMetrics
import metrics.DropReason

import model.DataRecord

import player.PlayerEventSource

import store.SQLiteEventStore

import sync.CriticalSection

import text.CueGroup

import upload.Uploader

import yads.as_2
import yads.bm3
import yads.cw0
import yads.i83
import yads.ig0
import yads.iz
import yads.jl1
import yads.km_2
import yads.kz
import yads.nf2
import yads.ng1
import yads.nx0
import yads.pk0
import yads.pq2
import yads.q20
import yads.qp_2
import yads.sk3
import yads.ta0
import yads.ti3
import yads.tx0
import yads.ut1
import yads.uu0
import yads.uw2
import yads.v31
import yads.wl1
import yads.wt2
import yads.xl1
import yads.xn0
import yads.xw1
import yads.xy0
import yads.yi3
import yads.yk2
import yads.zc0

/**
 * Neither target nor tag is ever reassigned, and only apply, execute and invoke read tag; every
 * other override uses target alone.
 */
class CallbackAdapter(
    val target: Any?,
    val tag: Int
) : bm3, pq2, ta0, qp_2, xy0, v31, kz, wl1, ng1,
    wt2, ti3, as_2, iz, ResultCallback, TimestampConverter,
    ActivationBarrierCallback, FunctionWithThrowable<Any?, Any?>,
    ListenerEvent, CriticalSection {

    override fun a(o: Any?): Int {
        return xl1.a(target as nx0, o as jl1)
    }

    override fun accept(o: Any?) {
        zc0.a(target as Exception, o as pk0)
    }

    /**
     * Tag 4 passes o to the tx0 target as an i83, and every other tag hands target and o to v2.c
     * as a pair.
     */
    override fun apply(o: Any?): Any? {
        when (tag) {
            4 -> return (target as tx0).a(o as i83)
            else -> return v2.c(target as io.appmetrica.analytics.impl.d2_2, o as UsageStatsManager)
        }
    }

    /**
     * Converts microseconds to a sample index: 1,500,000 µs at 44,100 Hz gives 1,500,000 × 44,100
     * / 1,000,000 = 66,150. The multiplication comes before the division, so the fraction is
     * dropped only once, and the result is limited to 0..totalSamples − 1.
     */
    override fun timeUsToTargetTime(l: Long): Long {
        val metadata = target as FlacMetadata
        return MathUtil.constrain(l * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    fun updateDisplay(display: Display) {
        (target as yi3).a(display)
    }

    override fun e() {
        uw2.a(target as km_2)
    }

    /**
     * Returns the dropped-event metrics for tag 27 and the number of deleted stale events for tag
     * 28; for any other tag it resets the drop counters and returns null.
     */
    override fun execute(): Any? {
        when (tag) {
            27 -> {
                val store = target as SQLiteEventStore
                // The builder, with its fields blanked, goes to CursorReader along with the map
                // and the query cursor, and the ClientMetrics that comes back is this branch's
                // result.
                val builder = DataRecord(2, false)
                builder.window = null
                builder.entries = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                // endTransaction in the finally block closes the transaction even when the reader
                // throws, and only a run that reaches setTransactionSuccessful commits.
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    metrics = SQLiteEventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorReader(store, map, builder, 12)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            28 -> {
                val store = target as SQLiteEventStore
                // Rows older than the clean-up age are stale: with the clock at 1,000,000 and an
                // age of 600,000, the cutoff is 400,000, and only timestamps below it are counted
                // and deleted.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                val delete: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // The per-transport count must run before the delete, because once the rows
                    // are gone their drops could not be recorded; both statements share args, so
                    // they select the same rows.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport's count is recorded as a MESSAGE_TOO_OLD drop inside
                            // the same transaction as the delete, so a failure rolls back both the
                            // bookkeeping and the removal.
                            store.recordLogEventDropped(count.toLong(), DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, and it is closed
                        // before the delete statement runs.
                        cursor.close()
                    }
                    delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // This is the number of event rows the delete removed.
                return delete
            }

            else -> {
                // Any other tag reaches the event store through the uploader's metrics store
                // instead of using target directly.
                val store = (target as Uploader).metricsStore as SQLiteEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clearing the drop table and stamping last_metrics_upload_ms with the current
                    // clock happen in one transaction, so the counters are not cleared without the
                    // upload time also being written.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
        }
    }

    /**
     * Delivers one event: tags 8–12 pass o as nf2 to the matching xn0 call, tags 22–24 notify a
     * PlayerListener of metadata or cues, and any other tag passes target to onMetadata.
     */
    override fun invoke(o: Any?) {
        when (tag) {
            8 -> (target as xn0).a(o as nf2)
            9 -> xn0.a(target as ut1, o as nf2)
            10 -> xn0.a(target as ig0, o as nf2)
            11 -> xn0.a(target as q20, o as nf2)
            12 -> xn0.a(target as sk3, o as nf2)
            22 -> {
                val mediaMetadata = target as MediaMetadata
                val listener = o as PlayerListener
                listener.onMediaMetadataChanged(mediaMetadata)
            }
            23 -> {
                val cueGroup = target as CueGroup
                (o as PlayerListener).onCues(cueGroup)
            }
            // Unlike tag 22, this branch reads the player's metadata when the event is delivered
            // rather than using a value captured earlier.
            24 -> {
                val source = target as PlayerEventSource
                (o as PlayerListener).onMediaMetadataChanged(source.player.mediaMetadata)
            }
            else -> {
                val metadata = target as Metadata
                (o as PlayerListener).onMetadata(metadata)
            }
        }
    }

    /**
     * The permission result arrives as a Boolean. When it is granted, tracking starts only if the
     * location-tracking switch is still checked. When it is denied, a toast with duration 0
     * (short) shows the denial text and tracking does not start.
     */
    override fun onActivityResult(o: Any?) {
        val trackSpeedActivity = target as TrackSpeedActivity
        val granted = o as Boolean
        if (granted) {
            if ((trackSpeedActivity.binding as ActivityTrackSpeedBinding).switchLocationTracking.isChecked) {
                trackSpeedActivity.startLocationTracking()
            }
            return
        }
        val string = trackSpeedActivity.getString(
            com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R.string.location_permission_denied
        )
        Toast.makeText(trackSpeedActivity, string, 0).show()
    }

    override fun onWaitFinished() {
        J5.a(target as J5)
    }

    override fun a(l: Long): Long {
        return (target as cw0).a(l)
    }

    override fun a_6(): String {
        return xw1.a(target as xw1)
    }

    override fun a(l: Long, l1: Long, l2: Long) {
        (target as yk2).a(l, l1, l2)
    }

    override fun a(drawable: Drawable) {
        uu0.a(target as uu0, drawable)
    }

}
