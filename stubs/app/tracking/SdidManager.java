// Stand-in for the Singular SDK's SDID manager: Singular is never started here, so there is no SDID and no handler.
package app.tracking;

import android.content.Context;

public final class SdidManager {
    private static final SdidManager INSTANCE = new SdidManager();

    /** The app's SDID handler; none here. */
    public Object sdidHandler;

    public static SdidManager getInstance() {
        return INSTANCE;
    }

    /** The stored SDID; none here. */
    public SdidInfo getSdid(TrackingCore core, Context context) {
        return null;
    }

    public boolean canUseSdid(Context context) {
        return false;
    }
}
