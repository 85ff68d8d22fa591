// Stand-in for the Singular SDK's extra referrer fetch: there is no referrer source here, so it fetches nothing.
package app.referrer;

import android.content.Context;

public final class ReferrerFetcher {
    private ReferrerFetcher() {
    }

    /** Fetches the referrer for [listener]; the stand-in has none to give. */
    public static void fetch(Context context, Object listener) {
    }
}
