/*
 * Bundles twenty-five deferred actions into one Runnable, where kind picks the action and target
 * is cast to whatever type that action expects, so a mismatched target fails with
 * ClassCastException only when run() executes. Some actions reuse this same instance: the
 * auto-scroll action reposts it for the next animation frame, the task loop resubmits it to an
 * executor when a task throws, and the event-send action passes it as the first argument of every
 * BackgroundTask it creates. The event-delete action then expects a task's owner to be a c_2 whose
 * target is a SingularInstance. The event actions take the locks of the queues and stores they
 * touch around each read or write, and coordinate with each other through semaphores.
 */
package androidx.viewpager.widget

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import workers.ConstraintWorker as ConstraintTrackingWorker
import androidx.work.m_2
import androidx.work.n_2
import androidx.work.q_2

import com.bumptech.glide.o_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.gms.tasks.Tasks
import sheets.SheetBehavior as BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import tracking.ApiCall
import app.tracking.BackgroundTask
import tracking.BatchSendTask
import tracking.BatchSettings
import tracking.BatchSettingsProvider
import app.tracking.Diagnostics
import tracking.EventApi
import tracking.EventParams
import tracking.EventRequest
import tracking.EventSender
import tracking.EventStore
import tracking.QueueDatabaseHelper
import tracking.SdidHandlers
import tracking.SingularInstance
import app.tracking.Tracker

import appbar.ToolbarMenuHost
import autoscroll.ListAutoScroller
import callbacks.CompletionContinuation
import completion.CompletionCallback
import compose.MotionEventReplayHost as ComposeHostView
import constraints.ConstraintsTracker
import continuations.StreamContinuation
import drag.DragHelper
import errordetails.ErrorDetails
import app.task.DispatchRunnable
import ignite.IgniteServiceBinder
import ignitelog.IgniteLogging
import installations.InstallationsClient
import loaders.LoaderHandle
import logging.TaskLog
import menu.PanelMenu
import network.NetworkChangeReceiver
import realtime.RealtimeStreamClient
import references.TrackedReference
import refresh.RefreshScheduler
import app.core.ServiceRegistry
import relay.TriggerRelay
import reporting.ErrorCategory
import reporting.ErrorReason
import reporting.ErrorReporter
import results.ResultCallback
import scheduling.TaskScheduler
import sheets.SettlingTracker
import storage.AdViewWrapper
import workdb.WorkRuntime
import workspec.WorkSpecRecord

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import org.json.JSONException
import org.json.JSONObject

/**
 * [Runnable] that performs one of several deferred actions on [target],
 * chosen by [kind].
 */
class c_2(
    val target: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        // Each kind from 0 to 24 maps to its own method, and any other value, negative ones
        // included, falls through to run_24.
        when (kind) {
            0 -> run_0()
            1 -> run_1()
            2 -> run_2()
            3 -> run_3()
            4 -> run_4()
            5 -> run_5()
            6 -> run_6()
            7 -> run_7()
            8 -> run_8()
            9 -> run_9()
            10 -> run_10()
            11 -> run_11()
            12 -> run_12()
            13 -> run_13()
            14 -> run_14()
            15 -> run_15()
            16 -> run_16()
            17 -> run_17()
            18 -> run_18()
            19 -> run_19()
            20 -> run_20()
            21 -> run_21()
            22 -> run_22()
            23 -> run_23()
            24 -> run_24()
            else -> run_24()
        }
    }

    private fun run_0() {
        // Sets scroll state 0, which ViewPager defines as idle, and only then calls populate().
        val pager = target as ViewPager
        pager.setScrollState(0)
        pager.populate()
    }

    private fun run_1() {
        val holder = target as ListAutoScroller
        val recycler = holder.targetView
        val scroller = holder.scroller
        // When animating is false nothing runs and the runnable is not reposted, which ends the
        // frame chain.
        if (holder.animating) {
            // A pending reset restarts the scroller clock at the current animation time, and
            // stopTime -1 marks it as not yet stopping.
            if (holder.needsReset) {
                holder.needsReset = false
                val now = AnimationUtils.currentAnimationTimeMillis()
                scroller.startTime = now
                scroller.stopTime = -1
                scroller.lastTickTime = now
                scroller.stopValue = 0.5f
            }
            // Because && binds tighter than ||, animation stops either when a stop time is set and
            // its ramp-down window has fully passed, or whenever shouldAnimate() returns false.
            if (scroller.stopTime > 0 &&
                AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration ||
                !holder.shouldAnimate()
            ) {
                holder.animating = false
            } else {
                // The synthetic cancel is sent at most once per reset of needsCancel and is
                // recycled right after the view consumes it.
                if (holder.needsCancel) {
                    holder.needsCancel = false
                    val down = SystemClock.uptimeMillis()
                    // ACTION_CANCEL
                    val event = MotionEvent.obtain(down, down, 3, 0f, 0f, 0)
                    recycler.onTouchEvent(event)
                    event.recycle()
                }
                // A lastTickTime of 0 means the timing fields were never set, so a delta cannot be
                // computed and the method throws.
                if (scroller.lastTickTime != 0L) {
                    val animTime = AnimationUtils.currentAnimationTimeMillis()
                    val t = scroller.getValueAt(animTime)
                    val dt = animTime - scroller.lastTickTime
                    scroller.lastTickTime = animTime
                    // The factor 4t - 4t² is 0 at t = 0 and t = 1 and peaks at 1 when t = 0.5, so
                    // with dt = 16 ms, t = 0.5 and targetVelocity 0.5 the list scrolls 16 × 1 ×
                    // 0.5 = 8 px.
                    val distance =
                        (dt * (t * 4f + -4f * t * t) * scroller.targetVelocity).toInt()
                    holder.listView.scrollListBy(distance)
                    // Reposting this same instance keeps the scroll going frame by frame until the
                    // stop condition above is met.
                    recycler.postOnAnimation(this)
                } else {
                    throw RuntimeException(
                        "Cannot compute scroll delta before calling start()",
                    )
                }
            }
        }
    }

    private fun run_2() {
        val request = target as o_2
        request.d.n(request)
    }

    private fun run_3() {
        val view = target as MediaView
        view.removeAllViews()
        view.mAdComponentViewApi = null
        view.mMediaViewApi = DynamicLoaderFactory
            .makeLoader(view.mConstructorParams.context)
            .createMediaViewApi()
        view.attachAdComponentViewApi(view.mMediaViewApi)
        view.mMediaViewApi.initialize(view.mConstructorParams, view)
    }

    private fun run_4() {
        val spawner = target as TaskScheduler
        while (true) {
            // nextTask() is read under the scheduler's lock, but the task itself runs outside it,
            // and the loop ends as soon as nextTask() returns null.
            val next = synchronized(spawner) { spawner.nextTask() } ?: return
            val queue = checkNotNull(next.queue)
            // The FINE check is made once per task, so the start timestamp is only taken when the
            // start and finish lines will also be logged.
            val logging = TaskScheduler.logger.isLoggable(Level.FINE)
            var overheadNs = -1L
            if (logging) {
                overheadNs = System.nanoTime()
                TaskLog.log(next, queue, "starting")
            }
            try {
                // When runTask completes normally, control continues to the finish log and then
                // loops for the next task.
                TaskScheduler.runTask(spawner, next)
            } catch (e: Throwable) {
                try {
                    // Hand the loop to another thread before propagating the failure.
                    (spawner.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    if (logging) {
                        val ranNs = System.nanoTime() - overheadNs
                        TaskLog.log(next, queue, "failed a run in " + TaskLog.formatDuration(ranNs))
                    }
                }
            }
            // Only reached on success, because the failure path rethrows after logging.
            if (logging) {
                val ranNs = System.nanoTime() - overheadNs
                TaskLog.log(next, queue, "finished run in " + TaskLog.formatDuration(ranNs))
            }
        }
    }

    private fun run_5() {
        val callback = target as DragHelper
        callback.setDragState(0)
    }

    private fun run_6() {
        try {
            // The cast accepts null, so a null target reaches the first log branch instead of
            // throwing.
            val instance = target as Tracker?
            if (instance == null) {
                SdidHandlers.logger.debug("can't invoke sdid handlers - singular instance is null")
            } else if (instance.config == null) {
                SdidHandlers.logger.debug("can't invoke sdid handlers - singular config is null")
            } else {
                SdidHandlers.logger.debug("can't invoke sdid handlers - SDID accessor handler is null")
            }
        } catch (e: Throwable) {
            val msg = Diagnostics.describe(e)
            SdidHandlers.logger.debug("invoking sdid accessor handlers handlers failed with error: $msg")
        }
    }

    private fun run_7() {
        // Nothing is read from the queue until the tracker is initialized and the device reports
        // an active, connected network.
        if (!Tracker.instance.initialized) {
            EventSender.logger.debug("Singular is not initialized!")
            return
        }
        val ctx = (target as EventSender).context
        val cm = ctx.getSystemService("connectivity") as ConnectivityManager
        val net: NetworkInfo? = cm.activeNetworkInfo
        if (net == null || !net.isConnected) {
            EventSender.logger.debug("Oops, not connected to internet!")
            return
        }
        try {
            val queue = (target as EventSender).queue
            // Only the head is peeked here, and it is removed further down only after a successful
            // send.
            val ev: String? = synchronized(queue) {
                queue.store.peek()
            }
            if (ev == null) {
                EventSender.logger.debug("Queue is empty")
                return
            }
            // A head entry that fails to parse, or a send that throws, is caught below and logged,
            // and the entry stays in the queue.
            val api = ApiCall.fromJson(ev)
            EventSender.logger.debugFormat("api = %s", api.javaClass.name)
            // When send() returns false nothing is removed, so the same head is peeked again on
            // the next run.
            if (api.send(Tracker.instance)) {
                (target as EventSender).context
                    .getSharedPreferences("pref_retry_count", 0)
                    .edit()
                    .remove("rc-" + api.timestamp().toString())
                    .commit()

                // The retry counter for this event's timestamp, stored under the key "rc-" plus
                // the timestamp, has already been removed synchronously by commit(). The head row
                // is deleted under the queue lock and the database is closed in finally, and
                // processNext() then moves on to the following event.
                val sentQueue = (target as EventSender).queue
                synchronized(sentQueue) {
                    var db: SQLiteDatabase? = null
                    try {
                        db = (sentQueue.store.openHelper as QueueDatabaseHelper).writableDatabase
                        AdViewWrapper.removeHead(db)
                    } finally {
                        db?.close()
                    }
                }
                (target as EventSender).processNext()
            }
        } catch (e: Throwable) {
            // The message names IOException, but the catch receives every Throwable.
            EventSender.logger.errorFormat(
                "IOException in processing an event: %s",
                e.message,
            )
        }
    }

    private fun run_8() {
        try {
            val task = target as BackgroundTask
            ((task.owner as c_2).target as SingularInstance)
                .events.remove(task.key as String)
            val store = ((task.owner as c_2).target as SingularInstance).store
            val key = task.key as String
            synchronized(store) {
                EventStore.logger.debug("deleteEvent: key: $key")
                store.storage.delete(key)
            }
        } catch (e: Throwable) {
            // The gate is released exactly once on every path: after the try or the logging catch
            // completes, or just before rethrowing when the logging itself throws.
            try {
                SingularInstance.logger.error(Diagnostics.describe(e))
            } catch (e1: Throwable) {
                ((target as BackgroundTask).gate as Semaphore).release()
                throw e1
            }
        }
        ((target as BackgroundTask).gate as Semaphore).release()
    }

    private fun run_9() {
        val inst = target as SingularInstance
        val events = inst.events
        val processEventsGate = inst.processEventsGate
        val eventsToSendGate = inst.eventsToSendGate
        var sendGateHeld = false
        try {
            try {
                // Acquisition failures are only logged, and the method continues as if both gates
                // had been taken.
                processEventsGate.acquire()
                eventsToSendGate.acquire()
                sendGateHeld = true
            } catch (e: Throwable) {
                SingularInstance.logger.error(Diagnostics.describe(e))
            }
            // The threshold is read while eventsToSendGate is held and released right after, and
            // sendGateHeld tracks whether the finally block still owes that release.
            inst.sendThreshold = inst.store.nextSendId()
            eventsToSendGate.release()
            sendGateHeld = false
            SingularInstance.logger.debug(
                "sendEvents: total events to send ${events.size}",
            )
            val sendExecutor = Executors.newSingleThreadExecutor()
            // Keys are JSON strings, and only those whose send_id is below the threshold are sent.
            // With a threshold of 5, keys with send_id 3 and 7 yield just the first one.
            val keys: Array<String> =
                events.keys.toTypedArray<String>()
            val keysToSend: Array<String> =
                LinkedList<String>().apply {
                    for (i in keys.indices) {
                        if (JSONObject(keys[i]).getLong("send_id") < inst.sendThreshold) {
                            add(keys[i])
                        }
                    }
                }.toTypedArray()
            // The semaphore starts with zero permits, and each BackgroundTask is given it so that
            // it can release one permit when it finishes.
            val semaphore = Semaphore(0, true)
            for (key in keysToSend) {
                val api = events[key] as ApiCall
                SingularInstance.logger.debug(
                    "sendEvents: sending event with key: $key and body: ${api.toString()}",
                )
                try {
                    // Each task gets its own single-thread executor, and shutdown() still lets the
                    // submitted task run to completion. A failure to schedule one key is logged
                    // without stopping the others.
                    val task = BackgroundTask(this, api, key, sendExecutor, semaphore, 0)
                    val taskExecutor = Executors.newSingleThreadExecutor()
                    taskExecutor.execute(task)
                    taskExecutor.shutdown()
                } catch (e: Throwable) {
                    SingularInstance.logger.error(Diagnostics.describe(e))
                }
            }
            // Wait up to a minute for every send task to report back.
            try {
                // The boolean result is ignored, so sending proceeds after 60 seconds even if
                // permits are missing. With no keys, zero permits are requested and the call
                // returns at once.
                semaphore.tryAcquire(keysToSend.size, 60, TimeUnit.SECONDS)
            } catch (e: Throwable) {
                SingularInstance.logger.error(Diagnostics.describe(e))
            } finally {
                // processEventsGate is released here once the wait has ended, whether it timed
                // out, succeeded or threw.
                processEventsGate.release()
            }
        } catch (e: Throwable) {
            SingularInstance.logger.error(Diagnostics.describe(e))
        } finally {
            if (sendGateHeld) {
                eventsToSendGate.release()
            }
        }
    }

    private fun run_10() {
        ((target as NetworkChangeReceiver).tracker as Tracker)
            .worker
            .wakeUp()
    }

    private fun run_11() {
        val req = target as EventRequest
        val timestamp = req.timestamp
        val m = EventApi(timestamp)
        val st = Tracker.instance
        // The event's gap from session start is computed from this session start time, in
        // milliseconds, further down.
        val sessionStart = st.session.startTime
        val params = EventParams()
        params.add("n", req.name as String?)
        var attributes = req.attributes as String?
        try {
            // Null or empty attributes become {"is_revenue_event":false}. A parsed object whose
            // flag is absent or false gets the flag written explicitly as false, while one with
            // the flag true is left unchanged.
            if (Diagnostics.isNullOrEmpty(attributes)) {
                attributes = JSONObject()
                    .put("is_revenue_event", false)
                    .toString()
            } else {
                val json = JSONObject(attributes!!)
                if (!json.optBoolean("is_revenue_event", false)) {
                    attributes = json.put("is_revenue_event", false).toString()
                }
            }
            // Because this add sits inside the try, a JSON parse error leaves "e" out of the
            // parameters entirely.
            params.add("e", attributes)
        } catch (e: JSONException) {
            EventApi.logger.errorWithCause("Error in JSON serialization", e)
        }
        // Milliseconds are converted to seconds, so an event 1500 ms after session start sends "t"
        // as "1.5".
        val secondsGap = (timestamp - sessionStart) * 0.001
        params.add("t", secondsGap.toString())
        params.add("s", sessionStart.toString())
        // The sequence is incremented before it is added, so the first event after a sequence of 0
        // carries seq 1.
        st.session.sequence++
        params.add("seq", st.session.sequence.toString())
        params.add("a", st.config.apiKey)
        params.addDeviceInfo(st, false)
        params.add("av", st.deviceInfo.appVersion)
        params.add("sdk", st.deviceInfo.sdkVersion)
        params.add("custom_user_id", st.deviceInfo.customUserId)
        m.putAll(params)
        if (m.isBatchable() && SingularInstance.getInstance() != null) {
            val inst = SingularInstance.getInstance()
            val action = SingularInstance.logger
            val netState = BatchSettingsProvider.getInstance().settings
            // isConnectedToInternet holds the batching-enabled flag and wifiOnly holds the
            // sending-enabled flag, and each falls back to BatchSettings defaults when no settings
            // are loaded.
            val isConnectedToInternet =
                netState?.isBatchingEnabled() ?: BatchSettings.defaults().isBatchingEnabled()
            val wifiOnly =
                BatchSettingsProvider.getInstance().settings?.isSendingEnabled()
                    ?: BatchSettings.defaults().isSendingEnabled()
            if (isConnectedToInternet && wifiOnly && m.isBatchable()) {
                try {
                    // With both flags set, the event is round-tripped through JSON into an ApiCall
                    // and also enqueued on the worker.
                    Tracker.instance.worker.enqueue(
                        ApiCall.fromJson(m.toJson()),
                    )
                } catch (e: IOException) {
                    action.errorWithCause("IOExceptionException", e)
                } catch (e: Throwable) {
                    action.errorWithCause("Throwable", e)
                }
            }
            try {
                // The BatchSendTask is scheduled whether or not the enqueue above happened, and it
                // receives both flags so it can decide for itself.
                val batchExecutor = Executors.newSingleThreadExecutor()
                batchExecutor.execute(
                    BatchSendTask(inst, m, isConnectedToInternet, wifiOnly),
                )
                batchExecutor.shutdown()
            } catch (e: Throwable) {
                action.error(Diagnostics.describe(e))
            }
        } else {
            // Events that are not batchable, or that arrive when no SingularInstance exists, go
            // straight to the worker queue.
            Tracker.instance.worker.enqueue(m)
        }
    }

    private fun run_12() {
        val req = target as ToolbarMenuHost
        val cb = req.windowCallback
        val win = req.getPanelMenu()
        // Only a PanelMenu supports suspending item-change callbacks, and other menus are rebuilt
        // without suspension.
        val wMenu = win as? PanelMenu
        if (wMenu != null) {
            wMenu.suspendItemsChanged()
        }
        try {
            win.clear()
            // onPreparePanel is called only when onCreatePanelMenu returns true, and if either
            // returns false the menu is cleared so that no partial content remains.
            if (!cb.onCreatePanelMenu(0, win) ||
                !cb.onPreparePanel(0, null, win)
            ) {
                win.clear()
            }
        } finally {
            // Resuming in finally keeps callbacks from staying suspended when a callback throws.
            if (wMenu != null) {
                wMenu.resumeItemsChanged()
            }
        }
    }

    private fun run_13() {
        val scheduler = target as RefreshScheduler
        scheduler.pending = false
        scheduler.refresh()
    }

    private fun run_14() {
        val worker = target as ConstraintTrackingWorker
        // A missing or empty class name ends the work with m_2 before any delegate is created.
        val clazzName = worker.inputData.b(
            "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
        )
        if (TextUtils.isEmpty(clazzName)) {
            q_2.d().c(
                ConstraintTrackingWorker.g,
                "No worker to delegate to.",
            )
            worker.e.h(m_2())
            return
        }
        // The factory receives the application context, the class name and b, and a null result is
        // handled like a missing class name.
        worker.f = worker.workerFactory.a(
            worker.applicationContext,
            clazzName,
            worker.b,
        )
        if (worker.f == null) {
            q_2.d().b(
                ConstraintTrackingWorker.g,
                "No worker to delegate to.",
            )
            worker.e.h(m_2())
            return
        }
        // The work spec is loaded by this worker's id, and if none exists the work ends with m_2
        // without checking constraints.
        val workSpec: WorkSpecRecord? = WorkRuntime
            .getInstance(worker.applicationContext)
            .database.workSpecDao().getWorkSpec(worker.id.toString())
        if (workSpec == null) {
            worker.e.h(m_2())
            return
        }
        // The tracker is given only this one spec, so areAllConstraintsMet reflects this work
        // alone.
        val tracker = ConstraintsTracker(
            worker.applicationContext,
            worker.taskExecutor,
            worker,
        )
        tracker.replace(listOf(workSpec))
        if (tracker.areAllConstraintsMet(worker.id.toString())) {
            q_2.d().b(
                ConstraintTrackingWorker.g,
                "Constraints met for delegate $clazzName",
            )
            try {
                // The delegate's future completes through a DispatchRunnable of kind 11, run on
                // the background executor.
                val innerFuture = worker.f.startWork()
                innerFuture.addListener(
                    DispatchRunnable(worker, innerFuture, false, 11),
                    worker.backgroundExecutor,
                )
            } catch (e: Throwable) {
                q_2.d().b(
                    ConstraintTrackingWorker.g,
                    "Delegated worker $clazzName threw exception in startWork.",
                    e,
                )
                // When startWork throws, d is read under lock c. If it is true the work ends with
                // n_2 and is logged as a retry, otherwise it ends with m_2.
                synchronized(worker.c) {
                    if (worker.d) {
                        q_2.d().b(
                            ConstraintTrackingWorker.g,
                            "Constraints were unmet, Retrying.",
                        )
                        worker.e.h(n_2())
                    } else {
                        worker.e.h(m_2())
                    }
                }
            }
        } else {
            q_2.d().b(
                ConstraintTrackingWorker.g,
                "Constraints not met for delegate $clazzName. " +
                    "Requesting retry.",
            )
            // Unmet constraints always end the work with n_2, which is logged as a retry request.
            worker.e.h(n_2())
        }
    }

    private fun run_15() {
        val req = target as TriggerRelay
        req.delegate.fire()
    }

    private fun run_16() {
        val req = target as TextInputLayout
        val view = req.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        view.performClick()
        view.jumpDrawablesToCurrentState()
    }

    private fun run_17() {
        val req = target as CompletionCallback
        req.complete(null)
    }

    private fun run_18() {
        val registry = target as ServiceRegistry
        // Releases each reference as soon as the queue reports it collected.
        while (true) {
            try {
                while (true) {
                    // remove() blocks until a tracked reference is collected. The outer loop exits
                    // only when the thread is interrupted.
                    registry.release(
                        (registry.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference,
                    )
                }
            } catch (e: InterruptedException) {
                // The interrupt flag is restored and the loop ends.
                Thread.currentThread().interrupt()
                return
            }
        }
    }

    private fun run_19() {
        val view = target as ComposeHostView
        // Removing pending posts of this runnable first keeps a queued copy from replaying the
        // same event a second time.
        view.removeCallbacks(this)
        val e = view.previousMotionEvent
        if (e != null) {
            // TOOL_TYPE_MOUSE
            val isMouseEvent = e.getToolType(0) == 3
            val actionMasked = e.actionMasked
            // Mouse events are not replayed after ACTION_UP (1) or ACTION_HOVER_EXIT (10), and
            // other tool types are not replayed after ACTION_UP only.
            val shouldHandle = if (isMouseEvent) {
                actionMasked != 10 && actionMasked != 1
            } else {
                actionMasked != 1
            }
            if (shouldHandle) {
                val lastEventAction = e.actionMasked
                // Replays as ACTION_MOVE (2) unless the last event was HOVER_ENTER (9) or
                // HOVER_MOVE (7), in which case it replays as HOVER_MOVE. A mouse event last seen
                // as 9 is therefore resent as 7, and a touch event last seen as 0 is resent as 2.
                var action = 2
                if (lastEventAction == 9 || lastEventAction == 7) {
                    action = 7
                }
                view.sendMotionEvent(e, action, view.lastMotionEventTime, false)
            }
        }
    }

    private fun run_20() {
        val service = target as IgniteServiceBinder
        // The bind attempt happens under the service lock, and when context is null nothing is
        // attempted.
        synchronized(service.lock) {
            val intent = Intent().apply {
                setClassName(
                    service.packageName,
                    "com.digitalturbine.ignite.cl.IgniteRemoteService",
                )
            }
            val context = service.context
            if (context != null) {
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE, and the service object itself is passed
                    // as the connection.
                    context.bindService(intent, service, 1)
                } catch (e: Throwable) {
                    val logger = IgniteLogging.instance.logger
                    if (logger != null) {
                        logger.e("Failed to bind IgniteRemoteService", e)
                    }
                    val message = e.message
                    // Every bind failure is logged when a logger exists, but only failures whose
                    // message lacks "Too many bind requests" are reported as errors.
                    if (message == null || !message.contains("Too many bind requests")) {
                        ErrorReporter.report(
                            ErrorCategory.ONE_DT_GENERAL_ERROR,
                            ErrorDetails.build(e, ErrorReason.IGNITE_SERVICE_UNAVAILABLE),
                        )
                    }
                }
            }
        }
    }

    private fun run_21() {
        val req = target as ResultCallback
        req.deliver(null)
    }

    private fun run_22() {
        val dialog = target as SettlingTracker
        // The flag is cleared first, so a continue-settling call below can mark settling as
        // ongoing again.
        dialog.isContinuingSettling = false
        val behavior = dialog.behavior as BottomSheetBehavior<View>
        val dragHelper = behavior.O
        // When a drag helper exists and reports that settling continues, settling is driven again
        // toward the same target state.
        if (dragHelper != null && dragHelper.continueSettling()) {
            dialog.continueSettlingToState(dialog.targetState)
        } else if (behavior.N == 2) {
            behavior.K(dialog.targetState)
        }
    }

    private fun run_23() {
        val client = target as RealtimeStreamClient
        // The permission check and the in-flight mark happen under one lock, so two concurrent
        // runs cannot both pass the check.
        val canMakeRequest = synchronized(client) {
            val allowed = client.canMakeRequest()
            if (allowed) {
                synchronized(client) {
                    client.isInFlight = true
                }
            }
            allowed
        }
        if (!canMakeRequest) {
            return
        }
        val backoff = client.metadata.getBackoffMetadata()
        // While the current time is before the backoff end time, the request is deferred to
        // retryLater() and no ID or token is fetched.
        if (Date(client.clock.currentTimeMillis()).before(backoff.backoffEndTime)) {
            client.retryLater()
            return
        }
        val installations = client.installations as InstallationsClient
        // The installation ID and the token are requested at the same time, and whenAllComplete
        // waits for both whether they succeed or fail.
        val idTask = installations.getId()
        val tokenTask = installations.getToken()
        // StreamContinuation kind 17 runs on the client executor once both tasks finish, and the
        // stream task it returns is in turn awaited below.
        val streamTask = Tasks.whenAllComplete(idTask, tokenTask)
            .continueWithTask(client.executor, StreamContinuation(client, idTask, tokenTask, 17))
        // CompletionContinuation kind 20 runs after the stream task completes, including when it
        // fails.
        Tasks.whenAllComplete(streamTask)
            .continueWith(client.executor, CompletionContinuation(20, client, streamTask))
    }

    private fun run_24() {
        val ref = target as LoaderHandle
        ref.onLoaderReleased()
    }
}
