/*
 * Runs one of two background jobs chosen by kind: kind 0 closes a session by saving its counters
 * to preferences and releasing its service and network receiver, and any other kind gathers
 * install referrer data for a Tracker. The referrer job opens a Google Install Referrer connection
 * and a Samsung one reached through reflection. It then blocks on a two-count latch for up to
 * three seconds before recording the start time. The target must be a SessionState for kind 0 and
 * a Tracker otherwise, or the cast throws.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.callbacks.ReferrerResultCallback;
import app.delegate2.TaggedDelegate;
import app.install.GoogleReferrerStateListener;
import app.referrer.GoogleReferrer;
import app.referrer.ReferrerFetcher;
import app.referrer.SamsungReferrer;
import app.results.ResultDelivery;

import com.android.installreferrer.api.InstallReferrerClient;
import tracking.SingularInstance;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SessionReferrerTask
implements Runnable {

    /**
     * Only 0 has its own case; every other value falls through to the referrer job.
     */
    public final int kind;
    public final Object target;
    public final long time;

    public SessionReferrerTask(Object target, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionState sessionState = (SessionState) this.target;
                long pauseTime = time;
                Tracker tracker = sessionState.tracker;
                // The pause time is set on the state before saving, so the stored value and the
                // in-memory one match.
                sessionState.lastSessionPauseTime = pauseTime;
                try {
                    SharedPreferences sharedPreferences = tracker.context.getSharedPreferences("singular-pref-session", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("id", sessionState.id);
                    editor.putLong("lastSessionPauseTime", sessionState.lastSessionPauseTime);
                    editor.putLong("seq", sessionState.seq);
                    // commit() writes synchronously, so the values are on disk before the session
                    // is marked stopped below.
                    editor.commit();
                }
                catch (Throwable e) {
                    // A failed save is only logged; the session is still marked stopped and the
                    // service is still stopped.
                    SessionState.logger.error(Diagnostics.describe(e));
                }
                sessionState.started = false;
                SingularInstance.getInstance().stopService();
                if (sessionState.receiver != null) {
                    try {
                        // Unregistering a receiver that is not registered throws, so any error
                        // here is swallowed.
                        tracker.context.unregisterReceiver(sessionState.receiver);
                        SessionState.logger.debug("unregisterNetworkChangeReceiver()");
                    }
                    catch (Throwable ignored) {}
                }
                return;
            }
        }
        Tracker tracker = (Tracker) this.target;
        long startTime = this.time;
        Application application = tracker.context;
        Tracker instance = Tracker.instance;
        // With no live Tracker instance nothing runs, not even recordTime.
        if (instance != null) {
            if (tracker.referrerPending) {
                if (application == null) {
                    tracker.pendingReferrer = null;
                } else {
                    tracker.pendingReferrer = null;
                }
                // Starts a separate fetch whose results go back to the tracker through the
                // delegate tagged 14; the latch is not passed to it, so the wait below does not
                // cover it.
                ReferrerFetcher.fetch(application, new TaggedDelegate(tracker, 14));
                long currentTimeMillis = System.currentTimeMillis();
                // Counted down once by the Google and once by the Samsung referrer source
                CountDownLatch latch = new CountDownLatch(2);
                // The timestamp is taken before either connection starts and is handed to the
                // Google listener.
                GoogleReferrerListener googleListener = new GoogleReferrerListener(tracker, latch, currentTimeMillis);
                try {
                    InstallReferrerClient client = InstallReferrerClient.newBuilder(application).build();
                    // startConnection returns at once and reports through the state listener; if
                    // building or connecting throws, the error is only logged and nothing here
                    // counts the latch down for Google, so the wait may run to its timeout.
                    client.startConnection(new GoogleReferrerStateListener(client, googleListener, application));
                }
                catch (Throwable e) {
                    GoogleReferrer.logger.error("google: failed to get referrer value");
                }
                // The Samsung result travels from ResultDelivery to this callback, which holds the
                // same latch.
                ReferrerResultCallback resultCallback = new ReferrerResultCallback(false, tracker, latch);
                ResultDelivery resultDelivery = new ResultDelivery(resultCallback);
                SamsungReferrer samsungReferrer = new SamsungReferrer(application, resultDelivery);
                PrefixedLogger samsungLogger = SamsungReferrer.logger;
                // Each failure on the Samsung path delivers null to resultDelivery in place of a
                // referrer.
                if (application == null) {
                    samsungLogger.error("context can not be null");
                    resultDelivery.deliver(null);
                } else {
                    // The Samsung referrer SDK is optional, so it is reached through reflection
                    Object referrerClient;
                    try {
                        Class<?>[] parameterTypes = {Context.class};
                        Object[] arguments = {application};
                        Method method = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient")
                                .getMethod("newBuilder", parameterTypes);
                        // newBuilder(Context) is static, so it is invoked with a null receiver;
                        // any failure here leaves the client null.
                        referrerClient = com.bumptech.glide.f_2.B(method == null ? null : method.invoke(null, arguments),
                                "build", null);
                    }
                    catch (Throwable e) {
                        samsungLogger.errorFormat("could not create install referrer client %s", e.getMessage());
                        referrerClient = null;
                    }
                    // Stored before startConnection, which is invoked on this field.
                    samsungReferrer.client = referrerClient;
                    if (referrerClient == null) {
                        resultDelivery.deliver(null);
                    } else {
                        Class<?> listenerClass;
                        try {
                            listenerClass = Class.forName("com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener");
                        }
                        catch (Exception e) {
                            samsungLogger.errorFormat("getInstallReferrerStateListenerClass %s", e.getMessage());
                            listenerClass = null;
                        }
                        if (listenerClass == null) {
                            resultDelivery.deliver(null);
                        } else {
                            Object listenerProxy;
                            try {
                                // samsungReferrer is passed as the invocation handler, so calls
                                // the Samsung library makes on the listener interface are routed
                                // to it.
                                listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class<?>[]{listenerClass}, samsungReferrer);
                            }
                            catch (Exception e) {
                                samsungLogger.errorFormat("InstallReferrer proxy exception %s", e.getMessage());
                                listenerProxy = null;
                            }
                            if (listenerProxy == null) {
                                resultDelivery.deliver(null);
                            } else {
                                try {
                                    // A failure here is only logged and delivers nothing, so the
                                    // wait below relies on its timeout.
                                    com.bumptech.glide.f_2.B(samsungReferrer.client, "startConnection", new Class[]{listenerClass}, listenerProxy);
                                }
                                catch (Exception e) {
                                    samsungLogger.errorFormat("startConnection error %s", e.getMessage());
                                }
                            }
                        }
                    }
                }
                try {
                    // Waits until both sources count down or 3000 ms pass; the boolean result is
                    // ignored, so a timeout continues exactly like success.
                    latch.await(3000, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException e) {
                    // An interrupt ends the wait early and is logged only when debug-level logging
                    // is enabled.
                    if (PrefixedLogger.isLoggable(3)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(Thread.currentThread().getName());
                        String threadName = builder.toString();
                        builder = new StringBuilder();
                        builder.append("Instance [");
                        builder.append(threadName);
                        builder.append("] - InterruptedException!");
                        String message = builder.toString();
                        Log.d("Singular", message);
                    }
                }
                // Both branches record the start time; the pending branch does so only after the
                // wait.
                Tracker.recordTime(startTime);
            } else {
                Tracker.recordTime(startTime);
            }
        }
    }
}
