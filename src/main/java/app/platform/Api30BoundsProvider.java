/*
 * Reads both bounds straight from WindowMetrics, which the window manager offers from API 30 on;
 * INSTANCE is the only object.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

/** API 30 and above: the window manager reports the window metrics directly. */
public final class Api30BoundsProvider implements BoundsProvider {
    public static final Api30BoundsProvider INSTANCE = new Api30BoundsProvider();

    private Api30BoundsProvider() {
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }

    @Override
    public Rect maximumWindowBounds(Context context) {
        // The window manager is looked up by class from any context, not only an activity.
        return context.getSystemService(WindowManager.class).getMaximumWindowMetrics().getBounds();
    }
}
