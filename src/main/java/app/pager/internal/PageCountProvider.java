/*
 * Yields the pager's page count as a boxed Integer on each invoke, asking PagerState.m() every
 * time, so a changed count is picked up.
 */
package app.pager.internal;

public final class PageCountProvider implements kotlin.jvm.functions.Function0 {
    public final PagerState state;
    public final int kind;

    public PageCountProvider(PagerState pagerState, int kind) {
        this.kind = kind;
        this.state = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.state.m());
            default:
                return Integer.valueOf(this.state.m());
        }
    }
}
