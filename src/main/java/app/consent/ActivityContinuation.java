/*
 * Holds the suspended state of ConsentManager.requestConsent, keeping the activity across the
 * suspension, and calls requestConsent again with itself when the awaited result arrives.
 */
package app.consent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {
    public AppCompatActivity activity;

    public Object result;

    public int label;

    public final ConsentManager consentManager;

    public ActivityContinuation(ConsentManager consentManager, Continuation<Object> continuation) {
        super(continuation);
        this.consentManager = consentManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets requestConsent tell this resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.consentManager.requestConsent(null, this);
    }
}
