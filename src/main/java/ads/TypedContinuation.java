/*
 * Holds the suspended state of PlacementLoader.showAd and re-enters that method with itself when
 * the awaited result arrives. The text and listener fields carry values across the suspension.
 */
package ads;

import j.BaseAdListener;

public final class TypedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstText;

    public BaseAdListener listener;

    public String secondText;

    public Object result;

    public int label;

    public final PlacementLoader loader;

    public TypedContinuation(PlacementLoader placementLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = placementLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption rather than a new showAd call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.showAd(null, null, null, null, this);
    }
}
