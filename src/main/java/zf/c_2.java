package zf;

import android.graphics.drawable.Drawable;

/**
 * An overlay that fades in (app.tabs.TabAnimationListener's default kind): {@link #j} is drawn
 * with the fade's alpha, {@link #x} keeps the fade's fraction from 0 to 1.
 */
public abstract class c_2 {
    public Drawable j;

    public float x;
}
