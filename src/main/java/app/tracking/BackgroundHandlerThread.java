/*
 * A HandlerThread that lazily builds one Handler on its own Looper, so callers can post background
 * work to it.
 */
package app.tracking;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundHandlerThread extends HandlerThread {

	public Handler handler;

	public final Handler getHandler() {
		// Locking makes concurrent first calls create just one Handler.
		synchronized(this) {
			if (handler == null) {
				//noinspection HandlerLeak
				handler = new Handler(getLooper());
			}
		}
		return handler;
	}

    public BackgroundHandlerThread(String name) {
		super(name);
	}
}
