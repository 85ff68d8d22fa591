/*
 * Continuation for a suspended PreferencesFlow.collect call: on resume it saves the incoming value
 * in result, marks label, and calls collect again with a null first argument and itself as the
 * continuation.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import coroutines.SuspendContinuation;
import sync.MutexLock;

public final class FcmTokenCollectContinuation extends SuspendContinuation {
	public MutexLock lock;
	public Object result;
	public int label;
	public final PreferencesFlow owner;

	public FcmTokenCollectContinuation(PreferencesFlow owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumed call.
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
