package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's compiled-form continuation base (ContinuationImpl) under the name the Java resumption
 * frames extend: a frame holds a suspended call's state and resumes it through invokeSuspend.
 */
public abstract class SuspendContinuation extends ContinuationImpl {
	public SuspendContinuation(Continuation completion) {
		super(completion);
	}
}
