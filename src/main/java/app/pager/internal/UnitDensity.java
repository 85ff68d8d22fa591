/*
 * An r3.c_2 whose b() and font scale both return 1, shared through PagerDefaults.unitDensity.
 */
package app.pager.internal;

public final class UnitDensity implements r3.c_2 {
    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
