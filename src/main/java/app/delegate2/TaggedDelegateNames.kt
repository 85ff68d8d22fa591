package app.delegate2

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.IntOffset
import app.coroutine.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchBlock
import kotlin.coroutines.CoroutineContext
import androidx.emoji2.text.EmojiCompat
import androidx.viewpager2.widget.ViewPager2
import billing.BillingService
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import http.HttpException
import http.SessionState
import json.EncoderConfig
import json.JsonObjectEncoder
import kotlin.jvm.internal.Ref
import snapshot.SnapshotAccess

/* The members TaggedDelegate calls under the names it uses. */

/** Whether the pager takes user input (scrolling included). */
internal val ViewPager2.s: Boolean
    get() = isUserInputEnabled

/** Moves the pager to page [item], smoothly when [smoothScroll]. */
internal fun ViewPager2.f(item: Int, smoothScroll: Boolean) {
    setCurrentItem(item, smoothScroll)
}

/** The billing service's Play Billing client. */
internal var BillingService.client: BillingClient
    get() = billingClient
    set(value) {
        billingClient = value
    }

/** A new Play Billing client for the service. */
internal fun BillingService.createClient(): BillingClient = buildBillingClient()

/** Connects the service's client to Play Billing, reporting to [listener]. */
internal fun BillingService.connect(listener: BillingClientStateListener) {
    billingClient.startConnection(listener)
}

/** The listener the service connects with: TaggedDelegate's billing role on this service. */
internal val BillingService.connectionListener: BillingClientStateListener
    get() = TaggedDelegate(this)

/** Whether the service logs billing results in detail. */
internal val BillingService.logger: Boolean
    get() = debugLogging

/** The emoji font's load state (EmojiCompat.LOAD_STATE_*). */
internal fun EmojiCompat.loadState(): Int = getLoadState()


/** The snapshot's read observer. */
internal fun Snapshot.readObserver(): ((Any) -> Unit)? = SnapshotAccess.readObserver(this)

/** Whether null values are left out of the JSON. */
internal val EncoderConfig.ignoreNullValues: Boolean
    get() = ignoreNulls

/** Ends the JSON the encoder wrote; add() already closed its object. */
internal fun JsonObjectEncoder.close() {
    unnest()
}

/** The failure a request ends with when its [response] is not successful. */
internal fun g0_2(response: SessionState): Throwable = HttpException(response)

/** The offset packed in one Long: x in the high 32 bits, y in the low 32 bits. */
internal val IntOffset.packed: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xffff_ffffL)

/** Launches the compiled-form [block] in this scope, in [context]. */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.launch(context: CoroutineContext, block: SuspendBlock): Job =
    launchBlock(context, block = block as suspend CoroutineScope.() -> Unit)
