/*
 * Continuation for a suspended ValueCollector.emit call: on resume it saves the incoming value in
 * result, marks label, and calls emit on the stored collector again with a null first argument and
 * itself.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import coroutines.SuspendContinuation;
import flow.ValueCollector;

public final class OnboardingEmitContinuation extends SuspendContinuation {
	public Object result;
	public int label;
	public final ValueCollector collector;

	public OnboardingEmitContinuation(ValueCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumed call.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
