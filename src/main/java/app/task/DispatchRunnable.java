/*
 * Packs many unrelated small jobs into one Runnable: a constructor stores an integer kind, a
 * target and a payload, and run() switches on kind to cast both objects and perform the matching
 * job. The jobs include handing a future's outcome to a callback or continuation, applying a
 * computed list update, scheduling work, one-time tracker setup, running a task under a lock,
 * draining a serial queue, reporting collected signals, resolving a service version and delivering
 * a response. payload is mutable: kind 12 and the default branch reuse it to hold the task being
 * run, and toString reads it for kind 12. Kind 19 and the default branch can post or resubmit this
 * same instance.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.w1_2;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.v_2;
import workers.ConstraintWorker;
import androidx.work.ListenableWorker;
import androidx.work.q_2;

import ads.Presenter;

import app.tracking.ActivityTracker;
import app.tracking.DeviceInfo;
import app.tracking.Diagnostics;
import app.tracking.Event;
import app.tracking.LifecycleHub;
import app.tracking.PrefixedLogger;
import app.tracking.SessionState;
import app.tracking.Tracker;
import app.tracking.TrackerRegistry;

import callbacks.VersionCallback;

import checks.Preconditions;

import behavior.SwipeDismissBehavior;
import com.unity3d.scar.adapter.common.i_2;

import concurrent.SerialExecutor;

import config.AdIdProvider;

import app.constraint.ConstraintController;

import coroutine.CancellableContinuation;
import coroutine.Reporter;
import coroutine.Resumption;

import dispatch.Scheduler;
import dispatch.TaskLoop;

import drag.DragHelper;

import draw.DrawListenerHolder;

import errors.ErrorCode;
import errors.ErrorReporter;

import executor.ExecutorWrapper;

import functions.ValueConsumer;

import helpers.SignalResult;
import helpers.ToStringHelper;

import app.util.MultiTaskHandler;

import ignite.IgniteAuthComponent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import locks.ReleasableLock;

import logging.SdkLog;

import model.WorkSpec;

import org.json.JSONObject;

import parsing.VersionParser;

import requests.DeliveryError;
import requests.EventQueue;
import requests.Response;

import resume.ContinuationFactory;

import runtime.EmptyContext;
import runtime.ResultKt;

import scheduling.WorkScheduler;

import sdk.SdkState;

import signals.SignalCallback;

import state.SessionHolder;

import support.Dimension;

import suspend.ContinuationSource;

import text.Strings;

import threads.MainThread;

import versioning.VersionResult;

/**
 * Runnable whose work is selected by {@code kind}, acting on {@code target} and {@code payload}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run() and toString(); any value without its own case in run() falls
     * through to the default task-loop branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Left non-final because kind 12 and the default branch overwrite it with the runnable
     * currently executing, and drainQueue resets it to null after each task.
     */
    public Object payload;

    /**
     * Argument order differs from field order: data becomes payload and targetObj becomes target.
     */
    public DispatchRunnable(int kindIndex, Object data, Object targetObj) {
        kind = kindIndex;
        target = targetObj;
        payload = data;
    }

    @Override
    public final void run() {
        int kindIdx = kind;
        // Shared counter: kind 7 uses it as a list index, and the default branch counts tasks run
        // so it can try to yield after 16.
        int iteration = 0;
        switch (kindIdx) {
            case 0:
                ResultCallback callback = (ResultCallback) target;
                ListenableFuture future = (ListenableFuture) payload;
                Object result;
                try {
                    result = Dimension.awaitValue(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess itself propagates
                // instead of being reported through onFailure.
                callback.onSuccess(result);
                return;
            case 1:
                w1_2 listUpdateTask = (w1_2) target;
                h_2 listHolder = (h_2) listUpdateTask.g;
                // The update is applied only when the holder's g equals the task's c; otherwise
                // the computed list is dropped without touching the holder.
                if (listHolder.g == listUpdateTask.c) {
                    List newList = listUpdateTask.e;
                    v_2 listUpdater = (v_2) payload;
                    Runnable runnable = (Runnable) listUpdateTask.f;
                    // The previous read-only list is captured before e and f are replaced, so it
                    // can be passed with the runnable to a(oldList, runnable).
                    List oldList = listHolder.f;
                    listHolder.e = newList;
                    listHolder.f = Collections.unmodifiableList(newList);
                    listUpdater.a(listHolder.a);
                    listHolder.a(oldList, runnable);
                    return;
                }
                return;
            case 2:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) target;
                try {
                    Object value = ((ListenableFuture) payload).get();
                    cancellableContinuation.resumeWith(value);
                    return;
                } catch (Throwable t) {
                    // Prefers the wrapped cause over the wrapper; a throwable without a cause is
                    // used as is.
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        cause = t;
                    }
                    // The test is on t itself, so a CancellationException cancels the continuation
                    // rather than resuming it with a failure result.
                    if (t instanceof CancellationException) {
                        cancellableContinuation.cancel(cause);
                        return;
                    } else {
                        Object result2 = ResultKt.createFailure(cause);
                        cancellableContinuation.resumeWith(result2);
                        return;
                    }
                }
            case 3:
                // Here target holds the Throwable and payload the request; the continuation built
                // from the request is resumed with a failure wrapping target.
                ContinuationFactory.fromRequest((ContinuationSource) payload)
                        .resumeWith(ResultKt.createFailure((Throwable) target));
                return;
            case 4:
                ((Presenter) (Object) ((i_2) target).c).show((Activity) payload);
                return;
            case 5:
                q_2.Log logger = q_2.d();
                String tag = WorkScheduler.TAG;
                String id = ((WorkSpec) payload).id;
                // The single WorkSpec is wrapped in a one-element array because the delegate's
                // schedule call takes an array.
                WorkSpec[] workSpecArr = {(WorkSpec) payload};
                logger.b(tag, Strings.concat("Scheduling work ", id));
                ((WorkScheduler) target).delegate.schedule(workSpecArr);
                return;
            case 6:
                SdkState inst = SdkState.getInstance();
                // getClass() throws a NullPointerException if getInstance() returned null, before
                // the main-thread check runs.
                inst.getClass();
                Preconditions.checkMain();
                // After the SDK flag is set, the holder is marked done, the payload listener is
                // removed from the view's tree observer and pending entries are cleared.
                inst.initialized.set(true);

                ((DrawListenerHolder) target).state.done = true;

                ((DrawListenerHolder) target).view.getViewTreeObserver().removeOnDrawListener((DrawListenerHolder) payload);

                ((DrawListenerHolder) target).state.pending.clear();
                return;
            case 7:
                ArrayList arrayList2 = (ArrayList) payload;
                int length = arrayList2.size();
                // Pushes the holder's state into every controller in the payload list, storing it
                // on the controller before notifying; with three controllers, notifyState runs
                // three times with that state.
                while (iteration < length) {
                    ConstraintController cc = (ConstraintController) arrayList2.get(iteration);
                    Object obj2 = ((SessionHolder) target).state;
                    cc.state = obj2;
                    cc.notifyState(cc.callback, obj2);
                    iteration++;
                }
                return;
            case 8:
                Throwable th2;

                Tracker tracker = (Tracker) target;
                Tracker tracker2 = (Tracker) payload;
                Application application = tracker.application;

                PrefixedLogger prefixedLogger2 = Tracker.LOG;
                // A repeated init only logs an error and returns, leaving every existing field
                // untouched.
                if (tracker.initialized) {
                    prefixedLogger2.error("Singular is already initialized, please don't call init() again.");
                    return;
                }

                try {
                    PrefixedLogger utilsLogger = Diagnostics.LOG;
                    boolean firstInstall = true;
                    // First-install detection: if the flag is absent, firstInstall stays true and
                    // the flag is written with commit(), so the next launch reads true and reports
                    // false.
                    SharedPreferences sharedPreferences = application.getSharedPreferences("singular-first-install", 0);
                    if (sharedPreferences.getBoolean("wasOpenedAfterInstall", false)) {
                        firstInstall = false;
                    } else {
                        SharedPreferences.Editor edit = application.getSharedPreferences("singular-first-install", 0).edit();
                        edit.putBoolean("wasOpenedAfterInstall", true);
                        edit.commit();
                    }

                    tracker2.firstInstall = firstInstall;

                    tracker.adIdProvider.getClass();
                    tracker.adIdProvider.getClass();
                    tracker.adIdProvider.getClass();
                    tracker.adIdProvider.getClass();

                    Object obj3 = DeviceInfo.EMPTY;

                    Application application2 = tracker2.application;
                    AdIdProvider adIdProvider = tracker.adIdProvider;
                    adIdProvider.getClass();
                    boolean limitAds = false;
                    // The limit flag is read from the provider only when a Tracker instance
                    // exists; otherwise false is used and a debug line is logged.
                    if (Tracker.instance != null) {
                        limitAds = adIdProvider.limitAdTracking.booleanValue();
                    } else {
                        prefixedLogger2.debug("isLimitAdvertisingIdentifiers: instance null, returning default false.");
                    }
                    Boolean limitAdvertisingIdentifiers = limitAds;

                    // The device info is built from the payload tracker's application, while the
                    // lifecycle hub is later attached to the target tracker's application.
                    tracker2.deviceInfo = new DeviceInfo(application2, limitAdvertisingIdentifiers, tracker2.firstInstall);
                    ActivityTracker.instance().start();
                    TrackerRegistry.instance().register(tracker2);
                    LifecycleHub.instance().attach(application);
                    LifecycleHub.instance().begin();
                    tracker2.sessionState = new SessionState(tracker2);
                    // Set only after every step above succeeds, so a throw leaves initialized
                    // false and a later init call runs the whole sequence again.
                    tracker.initialized = true;
                    prefixedLogger2.info("Singular is initialized now.");
                } catch (Throwable t2) {
                    // Any throwable is logged and swallowed; nothing propagates to the thread
                    // running this task.
                    th2 = t2;
                    prefixedLogger2.errorWithCause("error in init()", th2);
                    return;
                }
                return;

            case 9:
                ((Tracker) target).track((Event) payload);
                return;
            case 10:
                ReleasableLock releasableLock2 = (ReleasableLock) payload;
                // The lock is released in finally, so it is freed even when the wrapped runnable
                // throws; the exception still propagates.
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    releasableLock2.release();
                }
            case 11:
                ConstraintWorker constraintTrackingWorker = (ConstraintWorker) target;
                // Under the worker's c lock, a set d flag makes e resolve with a retry result;
                // otherwise e receives the payload future.
                synchronized (constraintTrackingWorker.c) {
                    if (constraintTrackingWorker.d) {
                        constraintTrackingWorker.e.h(ListenableWorker.Result.retry());
                    } else {
                        constraintTrackingWorker.e.j((ListenableFuture) payload);
                    }
                }
                return;
            case 12:
                try {
                    // drainQueue catches RuntimeExceptions itself, so only an Error reaches this
                    // handler; the executor is put back to state 1 under the queue lock before
                    // rethrowing so it is not left marked as running.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                        throw e;
                    }
                }
            case 13:
                SignalCallback signalCallback = (SignalCallback) payload;
                HashMap map = (HashMap) ((SignalResult) target).signals;
                // A non-empty map is sent as a JSON object string, e.g. one entry a=1 gives
                // {"a":"1"}; an empty map falls back to the error field.
                if (map.size() > 0) {
                    signalCallback.onSignalsCollected(new JSONObject(map).toString());
                    return;
                }
                String str = (String) ((SignalResult) target).error;
                // No error and no signals is reported as success with an empty string; a non-null
                // error is reported as failure.
                if (str == null) {
                    signalCallback.onSignalsCollected("");
                    return;
                } else {
                    signalCallback.onSignalsCollectionFailed(str);
                    return;
                }
            case 14:
                IgniteAuthComponent igniteAuthComponent = (IgniteAuthComponent) target;
                VersionResult parsedPayload;
                resolve:
                {
                    // An unbound component, or any exception from the call or the parse, leads to
                    // VersionResult(false, ""); the labeled break skips that fallback on success.
                    if (igniteAuthComponent.isBound()) {
                        try {
                            String rawPayload = igniteAuthComponent.service.version();
                            parsedPayload = VersionParser.parse(new JSONObject(rawPayload));
                            break resolve;
                        } catch (Exception exception) {
                            ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, exception);
                            SdkLog.warn("%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                                    new Object[] {"IgniteAuthenticationComponent", exception.toString()});
                        }
                    }
                    parsedPayload = new VersionResult(false, "");
                }
                // The version is stored before the callback is posted to the main thread, so the
                // callback can read it.
                igniteAuthComponent.version = parsedPayload;
                MainThread.HANDLER.post((VersionCallback) payload);
                return;
            case 15:
                CancellableContinuation continuation = (CancellableContinuation) target;
                continuation.dispatchResume((Resumption) payload);
                return;
            case 16:
                ((Dimension) payload).applyTypeface((Typeface) target);
                return;
            case 17:
                ((ValueConsumer) payload).accept(target);
                return;
            case 18:
                ExecutorWrapper executorWrapper = (ExecutorWrapper) target;
                // The network-detecting policy with penaltyDeath is set on the whole current
                // thread, not only for this task.
                if (executorWrapper.enforceStrict) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                    return;
                } catch (Throwable throwable2) {
                    executorWrapper.owner.getClass();
                    if (!Log.isLoggable("GlideExecutor", 6)) {
                        return;
                    }
                    Log.e("GlideExecutor", "Request threw uncaught throwable", throwable2);
                    return;
                }
            case 19:
                DragHelper dragHelper = ((SwipeDismissBehavior) target).a;
                // While the drag helper reports more settling to do, this same runnable is posted
                // for the next animation frame, repeating until settling ends or the helper is
                // null.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    return;
                }
                ((View) payload).postOnAnimation(this);
                return;
            case 20:
                Response response = (Response) target;
                EventQueue eventQueue = (EventQueue) payload;
                // A canceled queue is finished without delivery; otherwise exactly one of
                // deliverResponse or deliverError runs, then the queue is finished with "done".
                if (eventQueue.isCanceled()) {
                    eventQueue.finish("canceled-at-delivery");
                    return;
                }
                DeliveryError deliveryError = response.error;
                if (deliveryError == null) {
                    eventQueue.deliverResponse(response.result);
                } else {
                    eventQueue.deliverError(deliveryError);
                }
                eventQueue.finish("done");
                return;
            default:
                // Runs queued tasks; after 16 of them the worker is handed back to the scheduler if it can be claimed.
                try {
                    while (true) {
                        try {
                            ((Runnable) payload).run();
                        } catch (Throwable t4) {
                            // A failing task is reported and the loop carries on with the next
                            // one.
                            Reporter.handleException(EmptyContext.INSTANCE, t4);
                        }
                        Runnable run = ((TaskLoop) target).nextTask();
                        if (run == null) {
                            return;
                        }
                        // payload already holds the next task before the yield check, so a
                        // resubmitted run starts with it and nothing is lost.
                        payload = run;
                        // Counting from 0: after the 16th task runs and a 17th is fetched, a claim
                        // is tried; if it fails the loop keeps going and tries again after every
                        // later task, since iteration is not reset.
                        if (++iteration >= 16) {
                            TaskLoop loop = (TaskLoop) target;
                            if (Scheduler.tryClaim(loop.state, loop)) {
                                Scheduler.resubmit(loop.state, loop, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th4) {
                    TaskLoop singleTaskContext = (TaskLoop) target;
                    synchronized (singleTaskContext.lock) {
                        TaskLoop.activeUpdater.decrementAndGet(singleTaskContext);
                    }

                    throw th4;
                }
        }
    }

    /**
     * Runs queued runnables until the queue is empty. State 4 marks the worker as running, 1 as idle.
     */
    public void drainQueue() {
        // running makes the count increment and state change happen once per drain, not once per
        // task.
        boolean running = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque arrayDeque = ((SerialExecutor) target).queue;
                synchronized (arrayDeque) {
                    if (!running) {
                        SerialExecutor serialExecutor = (SerialExecutor) target;
                        // If the executor is already at state 4 when this drain starts, it returns
                        // at once without taking any task.
                        if (serialExecutor.state == 4) {
                            return;
                        }
                        serialExecutor.count++;
                        serialExecutor.state = 4;
                        running = true;
                    }
                    // Polling and the switch to idle happen under the same queue lock, so the
                    // state change is seen together with the empty queue.
                    payload = (Runnable) ((SerialExecutor) target).queue.poll();
                    if (payload == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next; the accumulated flag is restored in finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + payload, e);
                } finally {
                    // Cleared so toString for kind 12 reports the executor's state instead of a
                    // finished task.
                    payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                ToStringHelper helper = new ToStringHelper(DispatchRunnable.class.getSimpleName());
                ResultCallback resultCallback = (ResultCallback) target;
                // A new holder is linked after the helper's current tail and becomes the tail,
                // with the callback stored as its primary value.
                MultiTaskHandler holder = new MultiTaskHandler(15, false);
                ((MultiTaskHandler) helper.tail).secondary = holder;
                helper.tail = holder;
                holder.primary = resultCallback;
                return helper.toString();
            case 12:
                String str;
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int i = ((SerialExecutor) target).state;
                    // Maps 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any other value
                    // yields null, which append writes as "null". State 4 gives
                    // SequentialExecutorWorker{state=RUNNING}.
                    String str2 = i != 1 ? i != 2 ? i != 3 ? i != 4 ? null : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
                    builder.append(str2);
                    builder.append("}");
                    str = builder.toString();
                }
                return str;
            default:
                return super.toString();
        }
    }

    // The boolean only selects this overload.
    public DispatchRunnable(Object targetObj, Object data, boolean ignored, int kindIndex) {
        // Unlike the first constructor, arguments here arrive in target, payload order.
        kind = kindIndex;
        target = targetObj;
        payload = data;
    }

    /**
     * Kind 12 starts with a null payload; drainQueue fills it with each polled task.
     */
    public DispatchRunnable(SerialExecutor executor) {
        kind = 12;
        target = executor;
    }

    /**
     * Kind 19 needs the view as payload so run() can repost itself on it.
     */
    public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean ignored) {
        kind = 19;
        target = behavior;
        payload = view;
    }
}
