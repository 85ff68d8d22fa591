// Stand-in for the Singular SDK's Google Play referrer source: only its logger.
package app.referrer;

import app.tracking.PrefixedLogger;

public final class GoogleReferrer {
    public static final PrefixedLogger logger = new PrefixedLogger("GoogleReferrer");

    private GoogleReferrer() {
    }
}
