// Stand-in for a Pangle mediation adapter internal: builds the adapter's errors for SDK failures.
package mediation;

import com.google.android.gms.ads.AdError;

public final class AdErrors {
    public static final String SDK_ERROR_DOMAIN = "com.pangle.ads";

    private AdErrors() {
    }

    /** An error the Pangle SDK reported, with its code and message. */
    public static AdError sdkError(int code, String message) {
        return new AdError(code, message, SDK_ERROR_DOMAIN);
    }
}
