package app.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

/** Reads window bounds in the way the running API level allows; {@link PlatformSelector} picks one. */
public interface BoundsProvider {
    /** The bounds of the activity's own window. */
    Rect currentWindowBounds(Activity activity);

    /** The largest bounds a window of this context can take (the whole display). */
    Rect maximumWindowBounds(Context context);
}
