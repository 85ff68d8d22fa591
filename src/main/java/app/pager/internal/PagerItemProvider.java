/*
 * Answers page-range queries for an l0.k from a PagerState, widening the window of laid-out pages
 * by pageRange on each side.
 */
package app.pager.internal;

import wh.t1_2;

public final class PagerItemProvider implements l0.k {
    public final PagerState state;

    public final int pageRange;

    public PagerItemProvider(PagerState pagerState, int range) {
        this.state = pagerState;
        this.pageRange = range;
    }

    @Override
    public final int a() {
        return this.state.m();
    }

    /**
     * Pages per viewport are t1_2.x of the layout info divided by b + c, at least 1. With no
     * laid-out pages the result is 0, and when b + c is 0 it is 1, which avoids a division by
     * zero; e.g. 1000 over 310 gives 3.
     */
    @Override
    public final int b() {
        PagerLayoutBase pagerLayoutBase = this.state;
        if (pagerLayoutBase.l().a.size() == 0) {
            return 0;
        }
        int visibleSize = t1_2.x(pagerLayoutBase.l());
        int pageExtent = pagerLayoutBase.l().b + pagerLayoutBase.l().c;
        if (pageExtent == 0) {
            return 1;
        }
        return Math.max(visibleSize / pageExtent, 1);
    }

    @Override
    public final boolean c() {
        return !this.state.l().a.isEmpty();
    }

    @Override
    public final int d() {
        return Math.max(0, this.state.e - this.pageRange);
    }

    @Override
    public final int e() {
        return Math.min(this.state.m() - 1, ((PageMeasurer) rp.o_2.t0(this.state.l().a)).index + this.pageRange);
    }
}
