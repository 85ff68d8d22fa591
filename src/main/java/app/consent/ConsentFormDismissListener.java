/*
 * Resumes a waiting coroutine once the consent form is dismissed. The result is false when the
 * form reports an error, and otherwise the manager's consent information decides whether ads may
 * be requested.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlinx.coroutines.CancellableContinuation;

import logging.Logger2;


public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final CancellableContinuation<Boolean> continuation;
    public final ConsentManager consentManager;

    public ConsentFormDismissListener(CancellableContinuation<Boolean> cancellableContinuation, ConsentManager consentManager) {
        this.continuation = cancellableContinuation;
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        CancellableContinuation<Boolean> cancellableContinuation = this.continuation;
        // An error is logged and ends gathering with false, and canRequestAds is not consulted on
        // this path.
        if (formError != null) {
            Logger2.log("Consent gathering failed: " + formError.getMessage());
            cancellableContinuation.resumeWith(Boolean.FALSE);
            return;
        }
        // Without an error the outcome is the current canRequestAds answer, which may still be
        // false.
        cancellableContinuation.resumeWith(this.consentManager.consentInformation.canRequestAds());
    }
}
