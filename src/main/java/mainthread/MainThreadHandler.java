package mainthread;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main thread, for executors that post their tasks there. */
public final class MainThreadHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
