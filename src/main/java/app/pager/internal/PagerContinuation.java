/*
 * Resumes a suspended PagerFlingHandler.a call: invokeSuspend saves the result, sets the sign bit
 * of label, and calls owner.a again with null, 0 and this continuation, so a re-enters with that
 * saved state.
 */
package app.pager.internal;

public final class PagerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public final PagerFlingHandler owner;

    public Object result;

    public PagerContinuation(PagerFlingHandler handler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, 0.0f, this);
    }
}
