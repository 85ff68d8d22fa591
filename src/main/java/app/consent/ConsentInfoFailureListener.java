/*
 * Ends a failed consent-info update by logging the error message and resuming the waiting
 * coroutine with false.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlinx.coroutines.CancellableContinuation;

import logging.Logger2;


public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final CancellableContinuation<Boolean> continuation;

    public ConsentInfoFailureListener(CancellableContinuation<Boolean> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Logger2.log("Failed to update consent info: " + formError.getMessage());
        // Boolean.FALSE is passed as a normal value, not an exception, so the awaiting coroutine
        // receives false rather than a failure.
        this.continuation.resumeWith(Boolean.FALSE);
    }
}
