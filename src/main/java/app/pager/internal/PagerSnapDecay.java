/*
 * Turns another d0.c_2's result into a page-snapped offset, using the state's f field and its o()
 * step.
 */
package app.pager.internal;

import h1.i2_2;

import wh.t1_2;

public final class PagerSnapDecay implements d0.c_2 {
    public final d0.c_2 delegate;

    public final PagerState state;

    public PagerSnapDecay(PagerState pagerState, d0.c_2 snapProvider) {
        this.state = pagerState;
        this.delegate = snapProvider;
    }

    @Override
    public final float a(float velocity, float delta, float bound) {
        float target = this.delegate.a(velocity, delta, bound);
        float extra = 0.0f;
        boolean snapping = false;
        // Snapping needs a nonzero delegate target. For positive velocity, velocity + delta must
        // also exceed bound; otherwise it must be at or below 0.
        boolean beyondBound = !(velocity > 0.0f) ? velocity + delta <= 0.0f : velocity + delta > bound;
        if (Math.abs(target) != 0.0f && beyondBound) {
            snapping = true;
        }
        PagerLayoutBase pagerLayoutBase = this.state;
        if (!snapping) {
            // Without snapping, an f smaller than 1e-6 in size yields 0; otherwise −f, plus o()
            // when F holds true, goes through t1_2.k with −bound and bound.
            if (Math.abs(pagerLayoutBase.f) < 1.0E-6d) {
                return 0.0f;
            }
            float start = (float) (((float) pagerLayoutBase.f) * -1);
            if (((Boolean) ((i2_2) pagerLayoutBase.F).getValue()).booleanValue()) {
                extra = (float) pagerLayoutBase.o();
            }
            return t1_2.k(start + extra, -bound, bound);
        } else if (target > 0.0f) {
            float forward = (float) (((float) pagerLayoutBase.f) * -1);
            // Steps by o() from −f until reaching target, e.g. f 20, o() 100 and target 150 visit
            // −20, 80 and 180, and 180 is returned.
            while (forward < target) {
                forward += (float) pagerLayoutBase.o();
            }
            return forward;
        } else {
            float backward = (float) (((float) pagerLayoutBase.f) * -1);
            // Mirror case: target −150 from the same start gives −220.
            while (target < backward) {
                backward -= (float) pagerLayoutBase.o();
            }
            return backward;
        }
    }
}
