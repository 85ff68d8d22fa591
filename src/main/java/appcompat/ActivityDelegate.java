package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * An AppCompat activity delegate's window-insets state: its context, the sub-decor view it lays out,
 * the action mode bar, the status guard shown behind the status bar while the bar is up, two
 * scratch rects, and whether the action mode overlays the content.
 */
public class ActivityDelegate {
    public final Context context;

    public final ViewGroup subDecor;

    public View actionModeView;

    public View statusGuard;

    public Rect insetsRect;

    public Rect localInsetsRect;

    public boolean overlayActionMode;

    public ActivityDelegate(Context context, ViewGroup subDecor) {
        this.context = context;
        this.subDecor = subDecor;
    }
}
