/*
 * An r0_2 with zero width and height, a no-op b() and the static rp.w_2.b map from a();
 * PagerDefaults builds its empty layout info around one.
 */
package app.pager.internal;

import java.util.Map;

import q2.r0_2;

public final class EmptyLayoutInfo implements r0_2 {
    @Override
    public final Map a() {
        return rp.w_2.b;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
