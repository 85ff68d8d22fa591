/*
 * Runs one of two deferred jobs chosen by the kind passed to the constructor, with the five Object
 * fields cast to whatever that job needs. Kind 0 sends a tracking event that carries the tracker's
 * global properties. It then either hands a follow-up runnable to the executor or releases the
 * semaphore. Any other kind moves a running work item to the foreground, starts its service, and
 * completes the result future with null or with the thrown error.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

import androidx.viewpager.widget.c_2;
import foreground.ForegroundIntents;
import foreground.ForegroundProcessor;
import futures.CancelledMarker;
import futures.ResultFuture;
import processing.WorkProcessor;
import app.offer2.AppServiceHub;
import states.StateUtil;
import workers.ForegroundUpdater;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): 0 is the event send, and every other value runs the foreground
     * job.
     */
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object key;
    public final Object service;
    public final Object gate;

    public BackgroundTask(Object owner, Object callback, Object key, Object service, Object gate, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.key = key;
        this.service = service;
        this.gate = gate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Sends the queued event, then either schedules the next step or releases the gate.
                String str = (String) this.key;
                // The hub is only fetched and null-checked through getClass(); the send below does
                // not use it.
                AppServiceHub appServiceHub = ((SdkInstance) ((c_2) this.owner).getTarget()).serviceHub;
                EventSender sender = (EventSender) this.callback;
                appServiceHub.getClass();
                boolean sent;
                try {
                    Tracker tracker = Tracker.instance;
                    tracker.getClass();
                    JSONObject jSONObject = new JSONObject(tracker.globalProperties);
                    // An empty properties map adds no parameter, so events carry global_properties
                    // only when at least one property is set.
                    if (jSONObject.length() != 0) {
                        sender.addParam("global_properties", jSONObject.toString());
                    }
                    sent = sender.send(Tracker.instance);
                } catch (IOException e) {
                    SdkInstance.LOGGER.error(Diagnostics.describe(e));
                    sent = false;
                }
                // On success the gate is not released here: the permit stays held while the
                // follow-up runnable, built from this task, runs on the executor.
                if (sent) {
                    SdkInstance.LOGGER.debug("sendEvents: sending event with key: " + str + " is successful");
                    ((ExecutorService) this.service).execute(new c_2(this, 8));
                } else {
                    SdkInstance.LOGGER.debug("sendEvents: sending event with key: " + str + " has failed");
                    ((Semaphore) this.gate).release();
                }
                return;
            }
            default: {
                // Every failure, including the state check below, lands in setException, so
                // callers see errors only through the future.
                try {
                    // Skipped when the future has already been cancelled
                    if (!(((ResultFuture) this.callback).value instanceof CancelledMarker)) {
                        String id = ((UUID) this.key).toString();
                        int state = ((ForegroundUpdater) this.owner).workSpecs.getState(id);
                        // State 0 or a finished state means the work has already ended, so
                        // foreground can no longer be requested; the throw is caught below and
                        // fails the future.
                        if (state == 0 || StateUtil.isFinished(state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundProcessor processor = ((ForegroundUpdater) this.owner).foregroundProcessor;
                        androidx.work.j_2 foregroundInfo = (androidx.work.j_2) this.service;
                        ((WorkProcessor) processor).startForeground(id, foregroundInfo);
                        // The processor is told first, then the same id and foreground info go out
                        // as a start intent through the Context held in gate.
                        Intent intent = ForegroundIntents.createStartIntent((Context) this.gate, id, (androidx.work.j_2) this.service);
                        ((Context) this.gate).startService(intent);
                    }
                    ((ResultFuture) this.callback).set(null);
                } catch (Throwable th) {
                    ((ResultFuture) this.callback).setException(th);
                }
                return;
            }
        }
    }
}
