package app.consent;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityContinuation extends wp.c_2 {
    public AppCompatActivity activity;

    public Object result;

    public int label;

    public final ConsentManager consentManager;

    public ActivityContinuation(ConsentManager consentManager, wp.c_2 continuation) {
        super(continuation);
        this.consentManager = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so requestConsent reuses this frame rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.consentManager.requestConsent(null, this);
    }
}
