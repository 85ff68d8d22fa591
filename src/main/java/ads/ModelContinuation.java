/*
 * Holds the suspended state of PlacementLoader.fetchLoadedAd and re-enters that method with itself
 * when the awaited result arrives. Its text and callback fields carry values across the
 * suspension.
 */
package ads;

import app.ads.StandardFullscreenCallbacks;

public final class ModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstText;

    public StandardFullscreenCallbacks callbacks;

    public String secondText;

    public Object result;

    public int label;

    public final PlacementLoader loader;

    public ModelContinuation(PlacementLoader placementLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = placementLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered function tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchLoadedAd(null, null, null, this);
    }
}
