package transport.runtime;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * The int picks how the task runs. It is not itself a thread priority value.
 */
public final class PriorityRunnable implements Runnable {

	public final int priority;
	public final Runnable runnable;

	public PriorityRunnable(Runnable runnable, int i) {
		this.priority = i;
		this.runnable = runnable;
	}

	// Kind 0 logs failures, kind 1 runs the task as is, any other kind runs it at background thread priority.
	@Override
	public final void run() {
		switch (this.priority) {
		case 0:
			try {
				this.runnable.run();
			} catch (Exception e) {
				Logging.e("Executor", "Background execution failure.", e);
			}
			return;
		case 1:
			this.runnable.run();
			return;
		default:
			// Value 10 is Android's background priority. It stays on the calling thread after the
			// task returns.
			android.os.Process.setThreadPriority(10);
			this.runnable.run();
			return;
		}
	}

	@Override
	public String toString() {
		// Only kind 1 reports the wrapped task's text.
		switch (this.priority) {
		case 1:
			return this.runnable.toString();
		default:
			return super.toString();
		}
	}
}
