/*
 * Captures all arguments of a pager composable so it can be rerun as a Function2 taking a composer
 * and an Integer flag. The two constructors store the same fields in different parameter orders
 * and differ only in kind: kind 0 reruns t8.w_2.b, and any other kind reruns up.f_2.a. Both
 * branches pass the same stored values in the same order, with changed and defaults first run
 * through h1.b_2.s, and both return Unit.
 */
package app.pager.internal;

import androidx.compose.foundation.gestures.Orientation;

import h0.z0_2;

public final class PagerComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final PagerState state;
    public final androidx.compose.ui.Modifier modifier;
    public final z0_2 padding;
    public final PagerSnapLayout snapLayout;
    public final int pageLimit;
    public final float spacing;
    public final t1.f_2 alignment;
    public final e0.g_2 fling;
    public final boolean scrollEnabled;
    public final l2.a_2 connection;
    public final e0.l snapPosition;
    public final b0.l interactions;
    public final p1.e_2 content;
    /**
     * Flag word from the first call; every rerun ORs bit 1 into it before forwarding, e.g. a
     * stored 6 is sent as h1.b_2.s(7).
     */
    public final int changed;
    public final int defaults;

    /**
     * Kind 1 constructor; its instances rerun up.f_2.a.
     */
    public PagerComposable(PagerState state, androidx.compose.ui.Modifier modifier, z0_2 padding, PagerSnapLayout snapLayout, int pageLimit, float spacing, t1.f_2 alignment, e0.g_2 fling, boolean scrollEnabled, l2.a_2 connection, e0.l snapPosition, b0.l interactions, p1.e_2 content, int changed, int defaults) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
        this.snapLayout = snapLayout;
        this.pageLimit = pageLimit;
        this.spacing = spacing;
        this.alignment = alignment;
        this.fling = fling;
        this.scrollEnabled = scrollEnabled;
        this.connection = connection;
        this.snapPosition = snapPosition;
        this.interactions = interactions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0 constructor, taking modifier before state; its instances rerun t8.w_2.b.
     */
    public PagerComposable(androidx.compose.ui.Modifier modifier, PagerState state, z0_2 padding, e0.g_2 fling, boolean scrollEnabled, b0.l interactions, int pageLimit, float spacing, PagerSnapLayout snapLayout, l2.a_2 connection, t1.f_2 alignment, e0.l snapPosition, p1.e_2 content, int changed, int defaults) {
        this.kind = 0;
        Orientation orientation = Orientation.Vertical;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.fling = fling;
        this.scrollEnabled = scrollEnabled;
        this.interactions = interactions;
        this.pageLimit = pageLimit;
        this.spacing = spacing;
        this.snapLayout = snapLayout;
        this.connection = connection;
        this.alignment = alignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int currentKind = this.kind;
        kotlin.Unit unit = qp.a0_2.a;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (currentKind) {
            case 0:
                {
                    Orientation orientation = Orientation.Vertical;
                    h1.n_2 composerInstance = (h1.n_2) composer;
                    ((Integer) flags).getClass();
                    int updatedChanged = h1.b_2.s(changed | 1);
                    int updatedDefaults = h1.b_2.s(defaults);
                    // The target's parameter order differs from both constructors, starting with
                    // spacing, pageLimit and the two flag words, so any reordering here puts
                    // values into different parameters.
                    t8.w_2.b(spacing, pageLimit, updatedChanged, updatedDefaults, interactions, fling, snapPosition, padding, composerInstance, connection, this.state, snapLayout, this.content, alignment, modifier, scrollEnabled);
                    return unit;
                }
            default:
                {
                    h1.n_2 composerInstance = (h1.n_2) composer;
                    ((Integer) flags).getClass();
                    int updatedChanged = h1.b_2.s(changed | 1);
                    int updatedDefaults = h1.b_2.s(defaults);
                    // Same argument list as kind 0, sent to up.f_2.a instead.
                    up.f_2.a(spacing, pageLimit, updatedChanged, updatedDefaults, interactions, fling, snapPosition, padding, composerInstance, connection, this.state, snapLayout, this.content, alignment, modifier, scrollEnabled);
                    return unit;
                }
        }
    }
}
