/*
 * Presents a PagerState as an i0_2 scroll target. It reads sizes from the state's layout info and
 * scrolls to a page through the state's own a call.
 */
package app.pager.internal;

import app.dispatch2.h1_2;

import androidx.compose.foundation.gestures.Orientation;

import l0.i0_2;
import l0.l0_2;

public final class PagerScrollAdapter implements i0_2 {
    public final PagerState state;

    public final boolean isVertical;

    public PagerScrollAdapter(PagerState pagerState, boolean vertical) {
        this.state = pagerState;
        this.isVertical = vertical;
    }

    @Override
    public final float c() {
        return PagerDefaults.computeItemOffset(this.state.l(), this.state.m());
    }

    @Override
    public final int b() {
        PagerLayoutBase pagerLayoutBase = this.state;
        // d − f of the layout info, the same terms computeItemOffset adds into its content length.
        return -pagerLayoutBase.l().f + pagerLayoutBase.l().d;
    }

    @Override
    public final androidx.compose.ui.semantics.CollectionInfo d() {
        // Vertical pagers report pageCount rows by one column, and all others one row by pageCount
        // columns.
        return this.isVertical ? new androidx.compose.ui.semantics.CollectionInfo(this.state.m(), 1) : new androidx.compose.ui.semantics.CollectionInfo(1, this.state.m());
    }

    @Override
    public final int e() {
        PagerLayoutBase pagerLayoutBase = this.state;
        return (int) (pagerLayoutBase.l().e == Orientation.Vertical ? pagerLayoutBase.l().e() & 4294967295L : pagerLayoutBase.l().e() >> 32);
    }

    @Override
    public final float f() {
        return com.bumptech.glide.c_2.k(this.state);
    }

    @Override
    public final Object a(int page, l0_2 continuation) {
        Object result = this.state.a(h1_2.Default, new l0_2(this.state, page, null, 1), continuation);
        Object suspended = vp.a_2.COROUTINE_SUSPENDED;
        kotlin.Unit unit = qp.a0_2.a;
        // When the state's call suspends, the COROUTINE_SUSPENDED marker is passed up so the
        // caller suspends too; otherwise Unit is returned.
        return result == suspended ? result : unit;
    }
}
