/*
 * Executor adapter whose kind picks the target: kind 0 forwards to a wrapped Executor with each
 * task inside a logging PriorityRunnable, other kinds post tasks to a MainThreadHandler's Android
 * Handler.
 */
package transport.runtime;

import android.os.Handler;

import mainthread.MainThreadHandler;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {

	public final int kind;

	public final Object delegate;

	public WrappedExecutor(Object delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final void execute(Runnable runnable) {
		switch (this.kind) {
		case 0:
			((Executor) this.delegate).execute(new PriorityRunnable(runnable, 0));
			return;
		default:
			((Handler) ((MainThreadHandler) this.delegate).handler).post(runnable);
			return;
		}
	}
}
