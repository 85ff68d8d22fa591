// Stand-in for the Singular SDK's running instance: Singular is never started here, so instance stays null.
package app.tracking;

import tracking.ApiCall;

public class Tracker {
    public static Tracker instance;

    /** The app, as the session and referrer tasks read it (Singular keeps it as context). */
    public android.app.Application context;
    /** The SDK's foreground tracker. */
    public ForegroundState foregroundState = ForegroundState.getInstance();
    /** Whether install referrers are still to be fetched, and the one being fetched. */
    public boolean referrerPending;
    public Object pendingReferrer;

    /** Runs [task] on the SDK's worker thread; the stand-in has no worker, so nothing runs. */
    public void post(Runnable task) {
    }

    /** Records the app start at [time]; the stand-in records nothing. */
    public static void recordTime(long time) {
    }
    public static final PrefixedLogger LOG = new PrefixedLogger("Instance");

    public android.app.Application application;
    public boolean firstInstall;
    public config.AdIdProvider adIdProvider;
    public SessionState sessionState;
    public final java.util.Map<String, String> globalProperties = new java.util.HashMap<>();

    /** Queues [event] for sending; the stand-in sends nothing. */
    public void track(Event event) {
    }

    public boolean initialized;
    public Config config;
    public Worker worker;
    public Session session;
    public DeviceInfo deviceInfo;

    public static class Config {
        public String apiKey;
    }

    /** Takes API calls to send; the stand-in sends none. */
    public static class Worker {
        public void wakeUp() {
        }

        public void enqueue(ApiCall call) {
        }
    }

    public static class Session {
        public long startTime;
        public long sequence;
    }

    public static class DeviceInfo {
        public String appVersion;
        public String sdkVersion;
        public String customUserId;
    }
}
