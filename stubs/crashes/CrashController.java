// Stand-in for Firebase Crashlytics: the crash controller (no reports are kept, so none are sent).
package crashes;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class CrashController {
    public final Reporter reporter = new Reporter();
    public final Worker worker = new Worker();
    public final TaskCompletionSource<Void> reportsHandled = new TaskCompletionSource<>();

    /** Readies the controller to send its cached reports; nothing is cached here. */
    public static void prepare(CrashController controller) {
    }

    /** Sends the cached reports; there are none. */
    public static class Reporter {
        public void send(Object settings, Executor executor) {
        }
    }

    /** The controller's background worker. */
    public static class Worker {
        public final Executor executor = Runnable::run;
    }
}
