package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.dispatch4.HashUtils;

import dt.Logger2;

import tq.k;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final k continuation;
    public final ConsentManager consentManager;

    public ConsentFormDismissListener(k cancellableContinuation, ConsentManager consentManager) {
        this.continuation = cancellableContinuation;
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        k cancellableContinuation = this.continuation;
        // A form error still resumes the caller, with false, so the waiting coroutine never hangs.
        // Without an error, the result is whether ads can be requested.
        if (formError != null) {
            Logger2.logger.log(HashUtils.concat("Consent gathering failed: ", formError.getMessage()));
            cancellableContinuation.resumeWith(Boolean.FALSE);
            return;
        }
        cancellableContinuation.resumeWith(this.consentManager.consentInformation.canRequestAds());
    }
}
