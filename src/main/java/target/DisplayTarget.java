package target;

import android.graphics.drawable.Drawable;

/** Where a display strategy shows a loaded image (a view-backed image target). */
public interface DisplayTarget {
    void show(Drawable drawable);
}
