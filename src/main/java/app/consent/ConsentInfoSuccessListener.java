/*
 * Continues consent gathering after consent info has updated. If a consent form is available, it
 * loads and shows the form when required and hands the continuation to a
 * ConsentFormDismissListener, which later supplies the result. Otherwise it resumes at once with
 * canRequestAds. Either way, the manager's consent information or a form error decides the result.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.CancellableContinuation;

public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;

    public final Activity activity;

    public final CancellableContinuation<Boolean> continuation;

    public ConsentInfoSuccessListener(ConsentManager consentManager, Activity activity, CancellableContinuation<Boolean> cancellableContinuation) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager consentManager = this.consentManager;
        ConsentInformation consentInformation = consentManager.consentInformation;
        boolean isConsentFormAvailable = consentInformation.isConsentFormAvailable();
        CancellableContinuation<Boolean> cancellableContinuation = this.continuation;
        // Without an available form there is nothing to show, so the current canRequestAds answer
        // becomes the result immediately.
        if (isConsentFormAvailable) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormDismissListener(cancellableContinuation, consentManager));
        } else {
            cancellableContinuation.resumeWith(consentInformation.canRequestAds());
        }
    }
}
