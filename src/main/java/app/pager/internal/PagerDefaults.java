/*
 * Shared pager values built once at class load: an empty PagerLayoutInfo with zero sizes around an
 * EmptyLayoutInfo, and a UnitDensity. computeItemOffset gives the content length minus the
 * viewport length, floored at 0.
 */
package app.pager.internal;

import androidx.compose.foundation.gestures.Orientation;

import wh.t1_2;

public abstract class PagerDefaults {
    public static final float defaultDistance;

    public static final PagerLayoutInfo emptyLayoutInfo;

    public static final UnitDensity unitDensity;

    static {
        defaultDistance = 56;
        Orientation orientation = Orientation.Vertical;
        EmptyLayoutInfo measureResult = new EmptyLayoutInfo();
        kotlinx.coroutines.CoroutineScope scope = tq.b0_2.a(up.j_2.b);
        emptyLayoutInfo = new PagerLayoutInfo(0, 0, 0, 0, 0, 0, e0.l.a, measureResult, scope);
        unitDensity = new UnitDensity();
    }

    public static final long computeItemOffset(PagerLayoutInfo layoutInfo, int pageCount) {
        // pageCount is multiplied as a long, so large counts do not overflow int; e.g. 5 pages
        // with b 100, c 10, f 0 and d 0 give 5 × 110 − 10 = 540.
        long contentSize = (long) pageCount * (layoutInfo.c + layoutInfo.b) + -layoutInfo.f + layoutInfo.d - layoutInfo.c;
        Orientation orientation = layoutInfo.e;
        Orientation horizontal = Orientation.Horizontal;
        long viewportSize = layoutInfo.e();
        // The viewport length is the high 32 bits of e() for a horizontal pager and the low 32
        // bits otherwise.
        int mainAxisSize = (int) (orientation == horizontal ? viewportSize >> 32 : viewportSize & 0xffffffffL);
        layoutInfo.n.getClass();
        long result = contentSize - (mainAxisSize - t1_2.l(0, 0, mainAxisSize));
        // Content shorter than the viewport would give a negative extent, which is reported as 0.
        if (result < 0L) {
            return 0L;
        }
        return result;
    }
}
