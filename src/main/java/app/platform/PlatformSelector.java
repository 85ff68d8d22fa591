/*
 * Chooses a bounds provider by API level: 30 and above, exactly 29, and anything lower each map to
 * a different shared instance.
 */
package app.platform;

import android.os.Build;

public final class PlatformSelector {
    public static final PlatformSelector INSTANCE = new PlatformSelector();
    public static final String TAG = BoundsProvider.class.getSimpleName();

    /** Picks the implementation matching the running API level. */
    public static BoundsProvider select() {
        int i = Build.VERSION.SDK_INT;
        return i >= 30 ? Api30BoundsProvider.INSTANCE : i >= 29 ? CompatBoundsProvider.API_29 : CompatBoundsProvider.LEGACY;
    }
}
