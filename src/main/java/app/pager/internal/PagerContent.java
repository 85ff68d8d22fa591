/*
 * Captures the arguments of a pager composable and, as a Function2 of composer and Integer flag,
 * reruns up.f_2.b with them, returning Unit. Stored fields go out in constructor order, followed
 * by the composer and a flag word computed as h1.b_2.s(1), which is the same on every rerun
 * whatever flags arrive.
 */
package app.pager.internal;

import h0.z0_2;

public final class PagerContent implements kotlin.jvm.functions.Function2 {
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
    public final p1.e_2 content;

    public PagerContent(PagerState state, androidx.compose.ui.Modifier modifier, z0_2 padding, PagerSnapLayout snapLayout, int pageLimit, float spacing, t1.f_2 alignment, e0.g_2 fling, boolean scrollEnabled, l2.a_2 connection, e0.l snapPosition, p1.e_2 content, int changed) {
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
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        h1.n_2 composerInstance = (h1.n_2) composer;
        ((Integer) flags).getClass();
        int updatedChanged = h1.b_2.s(1);
        up.f_2.b(this.state, this.modifier, this.padding, this.snapLayout, this.pageLimit, this.spacing, this.alignment, this.fling, this.scrollEnabled, this.connection, this.snapPosition, this.content, composerInstance, updatedChanged);
        return qp.a0_2.a;
    }
}
