package app.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs REST callbacks on the main thread (the handler is made at the first callback). */
public final class CallbackExecutor implements Executor {
    private Handler handler;

    @Override
    public synchronized void execute(Runnable command) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(command);
    }
}
