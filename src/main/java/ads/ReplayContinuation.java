/*
 * Holds the suspended state of MediationLoader.load and calls load again with itself once the
 * awaited result arrives. The count, response and source fields carry values across a suspension.
 */
package ads;

import ads.mediation.MediationLoader;

import er.ReplayResponse;

import oq.ReplaySource;

public final class ReplayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;

    public ReplayResponse response;

    public ReplaySource source;

    public Object result;

    public int label;

    public final MediationLoader loader;

    public ReplayContinuation(MediationLoader mediationLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = mediationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption, so load can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
