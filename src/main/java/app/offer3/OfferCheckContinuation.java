package app.offer3;

import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity;

public final class OfferCheckContinuation extends wp.c_2 {
    public Object result;
    public int label;
    public final OfferPageActivity activity;

    public OfferCheckContinuation(OfferPageActivity offerPageActivity, wp.c_2 continuation) {
        super(continuation);
        this.activity = offerPageActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so checkOffer reuses this frame rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return OfferPageActivity.checkOffer(this.activity, this);
    }
}
