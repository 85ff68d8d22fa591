package app.window;

import android.graphics.Rect;

/** A window's bounds in pixels and the screen density they were read with. */
public final class WindowBounds {
    public final Rect bounds;
    public final float density;

    public WindowBounds(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public String toString() {
        return "WindowBounds{bounds=" + bounds + ", density=" + density + "}";
    }
}
