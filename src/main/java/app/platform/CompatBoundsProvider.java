package app.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * Below API 30: bounds come from the display's real size; in multi-window mode the activity's own
 * window is the visible frame of its decor view. API 29 and the older levels read them alike.
 */
public final class CompatBoundsProvider implements BoundsProvider {
    public static final CompatBoundsProvider API_29 = new CompatBoundsProvider(29);
    public static final CompatBoundsProvider LEGACY = new CompatBoundsProvider(0);

    /** The lowest API level this instance is picked for (0 = any older level). */
    public final int minApi;

    private CompatBoundsProvider(int minApi) {
        this.minApi = minApi;
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        if (activity.isInMultiWindowMode()) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            return frame;
        }
        return maximumWindowBounds(activity);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Rect maximumWindowBounds(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new Rect(0, 0, size.x, size.y);
    }
}
