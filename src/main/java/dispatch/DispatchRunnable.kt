/*
 * Runs one deferred action, chosen by kind, against target. Each branch casts target to its own
 * expected type, so a kind paired with the wrong target throws ClassCastException. Many branches
 * only pass the target to a static helper of its class. The rest do the work inline: side-sheet
 * settling, a guarded countdown, dropdown and hover-event upkeep, traced layout and semantics
 * checks, a one-time sync start, saving a string queue, finishing a stalled messaging intent,
 * content-capture diffing and persisting marked keys. Any kind outside 0 to 23 relayouts a
 * MaterialButton.
 */
package dispatch

import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import com.google.android.material.button.MaterialButton
import sheet.SheetBehavior as SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.media.R8
import com.inmobi.media.U5
import com.inmobi.media.W1
import com.inmobi.media.ko_2
import com.inmobi.media.pi_2
import com.inmobi.media.ui_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler
import com.yandex.div.core.view2.errors.VariableMonitorView
import contentcapture.CaptureEvent
import contentcapture.CaptureEventType
import contentcapture.CaptureSession
import counting.PendingCounter
import dropdown.DropdownDelegate
import dropdown.IconToggle
import jobs.Launcher
import keys.ListenerRegistry
import messaging.PendingIntentWork
import persistence.KeyValueStore
import persistence.MetadataStore
import platform.ComposeHostView
import platform.SemanticsTracker
import session.MetadataHolder
import sheet.SettleTracker
import sync.StartSyncTask
import sync.SyncClient
import app.dispatch3.TaskRunner
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several deferred actions on [target], selected by [kind]. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Takes the snapshot under the registry lock and then the store's own lock, and clears the
     * mark in the same block, so a second run without a new mark writes nothing. The write happens
     * after both locks are released, from an unmodifiable copy that later store edits cannot
     * change.
     */
    private fun persistMarkedKeys() {
        val registry = target as ListenerRegistry
        val pendingWrite = registry.pendingWrite as AtomicReference<*>
        var map: Map<String, String>? = null
        pendingWrite.set(null)
        synchronized(registry) {
            if ((registry.markedStore as AtomicMarkableReference<*>).isMarked) {
                val reference = (registry.markedStore as AtomicMarkableReference<*>).reference as KeyValueStore
                synchronized(reference) {
                    map = Collections.unmodifiableMap(HashMap(reference.entries))
                }
                val markedStore = registry.markedStore as AtomicMarkableReference<KeyValueStore>
                markedStore.set(markedStore.reference, false)
            }
        }
        val snapshot = map
        if (snapshot != null) {
            val holder = registry.owner as MetadataHolder
            (holder.store as MetadataStore).write(holder.sessionId as String, snapshot, registry.isInternal)
        }
    }

    override fun run() {
        when (kind) {
            0 -> R8.a(target as U5)
            1 -> W1.a(target as W1)
            2 -> ko_2.c(target as ko_2)
            3 -> pi_2.a(target as pi_2)
            4 -> ui_2.a(target as ui_2)
            5 -> Div2View.a(target as Div2View)
            6 -> DivVisibilityActionTracker.a(target as DivVisibilityActionTracker)
            // While the drag helper still reports settling, the tracker continues toward
            // targetState; if not, the behavior's x is given targetState only when its h equals 2,
            // and otherwise nothing happens.
            7 -> {
                val tracker = target as SettleTracker
                tracker.isPending = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.continueSettling(tracker.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(tracker.targetState)
                }
            }
            8 -> DivTransitionHandler.a(target as DivTransitionHandler)
            // Counts down under counter.lock and ignores runs after cancellation: reaching exactly
            // zero completes the counter, while going below zero records an IllegalStateException
            // as the failure instead. Example: remaining 1 becomes 0 and completes; one more run
            // makes it -1 and sets the failure. The inner synchronized re-enters a monitor already
            // held, so it cannot deadlock.
            9 -> {
                val counter = target as PendingCounter
                synchronized(counter.lock) {
                    if (!counter.isCancelled) {
                        counter.remaining -= 1L
                        val remaining = counter.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val illegalStateException = IllegalStateException()
                                synchronized(counter.lock) {
                                    counter.failure = illegalStateException
                                }
                            } else {
                                counter.complete()
                            }
                        }
                    }
                }
            }
            10 -> (target as IconToggle).refresh(true)
            11 -> {
                val delegate = target as DropdownDelegate
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setPopupShowing(popupShowing)
                delegate.wasPopupShowing = popupShowing
            }
            12 -> (target as TextInputLayout).editText?.requestLayout()
            13 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            14 -> VariableMonitorView.a(target as VariableMonitorView)
            // Clears hoverExitPending, then replays the stored event. The event must be non-null,
            // since the !! throws NullPointerException otherwise, and its masked action must still
            // be 10, the ACTION_HOVER_EXIT constant; any other action throws IllegalStateException
            // before dispatching.
            15 -> {
                val hostView = target as ComposeHostView
                hostView.hoverExitPending = false
                val motionEvent = hostView.pendingHoverExitEvent!!
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                hostView.handleMotionEvent(motionEvent)
            }
            16 -> {
                val taskRunner = target as TaskRunner
                Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                try {
                    taskRunner.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            // Measures and lays out the view first, then checks semantics, each in its own trace
            // section; checkScheduled is reset only after both return, so an exception in either
            // leaves it true.
            17 -> {
                val semanticsTracker = target as SemanticsTracker
                Trace.beginSection("measureAndLayout")
                try {
                    semanticsTracker.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    semanticsTracker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                semanticsTracker.checkScheduled = false
            }
            // hasObservers is read before the compareAndSet, which runs first in the && and so
            // flips started on the first run even with no observers; the sync launches at most
            // once, and only if that first run saw an observer.
            18 -> {
                val client = target as SyncClient
                val hasObservers = client.observerCount > 0
                if (client.started.compareAndSet(false, true) && hasObservers) {
                    Launcher.launch(client.host.coroutineScope, client.dispatcher, StartSyncTask(client, null, 0), 2)
                }
            }
            // Joins every queued entry into one string, appending queue.d after each entry
            // including the last: entries a and b with d equal to ; become a;b; . The whole join
            // holds the deque's lock, so code that also locks it cannot change the queue mid-join,
            // and commit writes synchronously inside that lock.
            19 -> {
                val queue = target as com.google.ads.mediation.applovin.c_2
                val arrayDeque = queue.e as ArrayDeque<String>
                synchronized(arrayDeque) {
                    val editor = (queue.b as SharedPreferences).edit()
                    val key = queue.c as String
                    val sb = StringBuilder()
                    for (entry in arrayDeque) {
                        sb.append(entry)
                        sb.append(queue.d as String)
                    }
                    editor.putString(key, sb.toString()).commit()
                }
            }
            // Logs a warning naming the intent's action and completes taskSource with null, so
            // anything waiting on that task sees it finish without a result.
            20 -> {
                val work = target as PendingIntentWork
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + work.intent.action + " finishing.")
                work.taskSource.trySetResult(null)
            }
            // Does nothing unless capture is enabled; otherwise, inside one outer trace section,
            // it lays out the view, queues VIEW_DISAPPEAR for each previous id that is no longer a
            // current node, sends appear events against previousRoot, records the current nodes,
            // flushes events and clears checkPending.
            21 -> {
                val session = target as CaptureSession
                val enabled = session.isEnabled()
                val view = session.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        val previousIds = session.previousIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Skip groups in which no slot holds an element.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before the last scans 8 slots; at i ==
                                    // lastIndex, (i - lastIndex).inv() is -1, whose top bit gives
                                    // 1, so the last group scans 7. Example: lastIndex 3 and i 1
                                    // give inv(-2) = 1, top bit 0, count 8.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Only slots whose low byte is below 128 are read; the
                                        // element index is group times 8 plus slot, so group 2
                                        // slot 3 reads elements[19].
                                        if ((slot and 0xffL) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            if (!session.currentNodes().containsKey(id)) {
                                                session.pendingEvents.add(
                                                    CaptureEvent(id, session.eventTime, CaptureEventType.VIEW_DISAPPEAR, null)
                                                )
                                                session.changes.offer(Unit)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            session.sendAppearEvents(view.semanticsOwner.rootNode(), session.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        session.recordCurrentNodes(session.currentNodes())
                        session.flushEvents()
                        session.checkPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            22 -> persistMarkedKeys()
            23 -> com.mbridge.msdk.config.component.common.file.a_2.i(target as String?)
            else -> (target as MaterialButton).requestLayout()
        }
    }
}
