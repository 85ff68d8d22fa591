package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.dispatch4.HashUtils;

import dt.Logger2;

import tq.k;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final k continuation;

    public ConsentInfoFailureListener(k cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    /**
     * A failed consent refresh resolves the wait as false, the same result as a form that closes
     * with an error.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Logger2.logger.log(HashUtils.concat("Failed to update consent info: ", formError.getMessage()));
        this.continuation.resumeWith(Boolean.FALSE);
    }
}
