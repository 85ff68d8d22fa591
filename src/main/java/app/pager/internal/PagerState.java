/*
 * A PagerLayoutBase whose page count comes from a function held in pageCountState. m() fetches the
 * current function and invokes it on each call, so swapping the function changes the count without
 * creating a new state.
 */
package app.pager.internal;

import fr.a1_2;

import h1.b1_2;
import h1.i2_2;

public final class PagerState extends PagerLayoutBase {
    public static final androidx.compose.runtime.saveable.Saver Saver = androidx.compose.runtime.saveable.ListSaverKt.listSaver((kotlin.jvm.functions.Function2) new dm.g_2((byte) 0, 12), new a1_2(27));

    public final b1_2 pageCountState;

    public PagerState(int page, float fraction, kotlin.jvm.functions.Function0 pageCount) {
        super(page, fraction);
        this.pageCountState = androidx.compose.runtime.d_2.h(pageCount);
    }

    @Override
    public final int m() {
        return ((Number) ((kotlin.jvm.functions.Function0) ((i2_2) this.pageCountState).getValue()).invoke()).intValue();
    }
}
