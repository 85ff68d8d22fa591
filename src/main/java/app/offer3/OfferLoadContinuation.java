/*
 * Holds the suspended state of OfferPageActivity.loadOffer and calls it again, with itself, when
 * the awaited result comes back.
 */
package app.offer3;

import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity;

public final class OfferLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OfferPageActivity activity;

    public OfferLoadContinuation(OfferPageActivity offerPageActivity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = offerPageActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption for loadOffer.
        this.label |= Integer.MIN_VALUE;
        return OfferPageActivity.loadOffer(this.activity, this);
    }
}
