/*
 * Implements many single-method callback interfaces in one class, where the kind number given at
 * construction picks the branch each override runs. Callers choose a kind and then hand the
 * instance to whichever API expects the matching interface. Overrides without a kind check behave
 * the same for every instance. The kind-16 mapping reads stored transport contexts from SQLite,
 * other kinds delegate to helper calls picked by the same number, and the remaining overrides log,
 * pad a view or do nothing.
 */
package app.transport

import android.app.ApplicationExitInfo
import android.database.sqlite.SQLiteDatabase
import android.media.AudioProfile
import android.util.Base64
import android.util.Log
import android.view.View
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.inmobi.media.sh_2
import java.lang.reflect.Method
import java.util.concurrent.ScheduledExecutorService
import net.pubnative.lite.sdk.utils.AtomManager
import net.pubnative.lite.sdk.utils.ProxyUtils
import transport.runtime.StoredContext
import logging.Logger2
import e6.Mapper
import lf.Action
import ni.Callback
import ni.Event
import nh.Tagged
import of.PriorityCodec
import qd.ExecutorConfig
import v6.ValueHolder
import xg.Receiver
import androidx.core.view.WindowInsetsCompat as InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import yg.ListUtils

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour of each one.
 */
class TransportHandler(@JvmField val kind: Int) : Mapper, Action, OnCompleteListener<Any>, InsetsListener,
    Receiver, ProxyUtils.ProxyMethodHandler, Callback, PurchasesUpdatedListener,
    OnFailureListener, Tagged {
    /**
     * Kind 16 expects an SQLiteDatabase. Every other kind expects a ValueHolder and passes its
     * value to ListUtils.asList. An argument of the wrong type throws ClassCastException.
     */
    override fun apply(`object`: Any): Any? = when (kind) {
        16 -> {
            val db = `object` as SQLiteDatabase
            // The join with events plus DISTINCT returns each context that has at least one event
            // exactly once, and contexts without events are left out. Column 0 is selected, but
            // only columns 1 to 3 are read below.
            val cursor = db.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf()
            )
            val contexts = mutableListOf<Any?>()
            // use closes the cursor even when building a context throws partway through the rows.
            cursor.use {
                while (it.moveToNext()) {
                    val builder = StoredContext.builder()
                    builder.setBackendName(it.getString(1))
                    builder.priority = PriorityCodec.fromInt(it.getInt(2))
                    val extras: String? = it.getString(3)
                    // A null extras column stays null. Otherwise the text is decoded as Base64
                    // with flags 0, the default mode.
                    builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                    contexts += builder.build()
                }
            }
            contexts
        }
        else -> ListUtils.asList((`object` as ValueHolder).value)
    }

    override fun getExecutor(container: ExecutorConfig): ScheduledExecutorService = when (kind) {
        // Kind 28 takes ExecutorsRegistrar.a and every other kind takes c. Either result is cast
        // to ScheduledExecutorService, so any other type throws ClassCastException.
        28 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        else -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // Only the top padding follows the top inset for type mask 519, and left, right and bottom
        // padding are reset to 0. The insets are returned unchanged, so they are not consumed.
        view.setPadding(0, insets.getInsets(519).top, 0, 0)
        return insets
    }

    override fun handleMethod(proxy: Any, method: Method, arguments: Array<Any?>?): Any? = when (kind) {
        // Kind 22 routes to AtomManager.a and all other kinds to b, passing the proxy, method and
        // possibly null argument array through as they are.
        22 -> AtomManager.a(proxy, method, arguments)
        else -> AtomManager.b(proxy, method, arguments)
    }

    override fun invoke(`object`: Any) {
        // The cast throws ClassCastException for any argument that is not a Payload, whatever the
        // kind.
        val payload = `object` as Payload
        when (kind) {
            0 -> payload.javaClass
            1 -> payload.javaClass
            2 -> payload.javaClass
            3 -> payload.javaClass
            4 -> payload.javaClass
            5 -> payload.javaClass
            6 -> payload.javaClass
            7 -> payload.javaClass
            8 -> payload.javaClass
            9 -> payload.javaClass
            10 -> payload.javaClass
            11 -> payload.javaClass
            12 -> payload.javaClass
            13 -> payload.javaClass
            else -> payload.javaClass
        }
    }

    /**
     * Every event is ignored, for all kinds.
     */
    override fun onCallback(event: Event) {}

    override fun onComplete(result: Task<Any>) {
        // Runs for every finished task, whether or not it succeeded, and only logs the task's
        // string form at debug level.
        Log.d("Error: ", result.toString())
    }

    override fun onFailure(exception: Exception) {
        val exc = exception
        // If the exception has no message, string concatenation appends the text null.
        Logger2.instance.log(exc, "Remote config failed to setConfigSettingsAsync " + exc.message)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (kind) {
            // Kind 25 forwards to sh_2.b and any other kind to sh_2.a. The purchase list may be
            // null and is passed on as it is.
            25 -> sh_2.b(result, purchases)
            else -> sh_2.a(result, purchases)
        }
    }

    /**
     * Both helpers are unchecked casts, so a value of another type throws ClassCastException.
     */
    companion object {
        @JvmStatic
        fun toApplicationExitInfo(value: Any) = value as ApplicationExitInfo

        @JvmStatic
        fun toAudioProfile(value: Any) = value as AudioProfile
    }
}
