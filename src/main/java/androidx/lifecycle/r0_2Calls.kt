@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import analytics.AnalyticsManager
import app.ads.AdCache
import app.ads.DisplayCallbacks
import app.launch.InAppReviewManager
import app.launch.RateUsMode
import ads.refresh.AdRequester
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.RoomDatabase
import android.view.textclassifier.TextClassifier
import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import kl.ReviewState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import pacing.Pacer

/*
 * The calls r0_2's compiled bodies make, by the names and in the form they make them: suspending
 * calls take the calling body as their continuation and return the suspension marker while they
 * wait; R8's short member names stand for the members named here.
 */

/** Runs the body of [this] with [value] as its resumed result. */
internal fun r0_2.invokeSuspend(value: Any?): Any? = invokeSuspend(Result.success(value))

/** The context the body of [this] runs in. */
internal fun r0_2.getContext(): CoroutineContext = context

/** The block a locked run hands to coroutineScope (compiled lambda kind 1): runs [block] in that scope. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun j_2(block: Any?, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    (block as suspend CoroutineScope.() -> Any?)(this)
}

/** The block that gets the text classifier: runs [block] with [classifier]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun j_2(classifier: TextClassifier?, block: Any?, continuation: Any?): suspend CoroutineScope.() -> Any? = {
    (block as suspend (Any?) -> Any?)(classifier)
}

/** Resumes [this] with the value [value]. */
internal fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))

/** Collects [this] into [collector]. */
internal fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

/** Clears the replay cache. */
internal fun MutableSharedFlow<Any?>.d() = resetReplayCache()

/** Emits [value] if there is room. */
internal fun MutableSharedFlow<Any?>.a(value: Any?) = tryEmit(value)

/** The number of subscribers, as a state. */
internal fun MutableSharedFlow<Any?>.h(): StateFlow<Int> = subscriptionCount

/** The commands of this strategy for the given subscriber count. */
internal fun SharingStarted.a(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = command(subscriptionCount)

/** Calls the callback block [this] with [value]. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
internal fun j_2.invoke(value: Any?, continuation: Continuation<Any?>): Any? =
    (this as Any as (Any?, Any?) -> Any?).invoke(value, continuation)

/** The ad requester of the auction-mode cache. */
internal val AdCache.b: BidderCalls
    get() = BidderCalls(bidder)

/** An ad requester with its request in compiled form. */
internal class BidderCalls(private val requester: AdRequester) {
    /** requestAd(placement, callbacks, onLoading, triggerSource). */
    fun b(
        placement: String,
        callbacks: DisplayCallbacks,
        onLoading: () -> Unit,
        triggerSource: String,
        continuation: Continuation<Any?>,
    ): Any? = (suspend { requester.requestAd(placement, callbacks, onLoading, triggerSource) })
        .startCoroutineUninterceptedOrReturn(continuation)
}

/** The rate-us state store of the review manager. */
internal val InAppReviewManager.b: ReviewState
    get() = waiter

/** The analytics of the review manager. */
internal val InAppReviewManager.c: AnalyticsManager
    get() = instance

/** Sends the user to the store page after in-app review failed with [e]; then [callback] runs. */
internal fun InAppReviewManager.b(activity: androidx.appcompat.app.AppCompatActivity, e: Exception?, callback: (() -> Any?)?) =
    showReviewFallback(activity, e, callback?.let { { it(); Unit } })

/** Logs event [name] with one parameter. */
internal fun AnalyticsManager.c(name: String, paramName: String, value: Any?) = logEvent(name, paramName, value)

/** Where the user stands with the prompt: reviewed, dialog already shown, or neither. */
internal fun ReviewState.e(continuation: Continuation<Any?>): Any? = (suspend {
    when {
        isReviewed() -> cl.e_2.REVIEWED
        isPromptShown() -> cl.e_2.PROMPT_SHOWN
        else -> cl.e_2.NONE
    }
}).startCoroutineUninterceptedOrReturn(continuation)

/** The configured rate-us mode code. */
internal fun ReviewState.b(continuation: Continuation<Any?>): Any? =
    (suspend { Pacer().getRatingCount() }).startCoroutineUninterceptedOrReturn(continuation)

/** Records that the rate-us dialog was shown. */
internal fun ReviewState.f(continuation: Continuation<Any?>): Any? =
    (suspend { markPromptShown() }).startCoroutineUninterceptedOrReturn(continuation)

/** All rate-us modes. */
internal val RateUsMode.Companion.e: List<RateUsMode>
    get() = RateUsMode.entries

/** The code of the mode. */
internal val RateUsMode.b: Int
    get() = code

/** The fragment tag of the rate-us dialog. */
internal val RateUsDialogFragment.Companion.f: String
    get() = RateUsDialogFragment.TAG

/** The callback run when the dialog is dismissed. */
internal var RateUsDialogFragment.e: (() -> Any?)?
    get() = onDismiss
    set(value) {
        onDismiss = value?.let { { it(); Unit } }
    }

/** The fragment added under [tag], if any. */
internal fun FragmentManager.E(tag: String?): Fragment? = findFragmentByTag(tag)

/** The id of the suspending transaction running on this thread. */
internal val RoomDatabase.i: ThreadLocal<Int>
    get() = suspendingTransactionId

/** The value of the state. */
internal val h1.i2_2.value: Any?
    get() = getValue()
