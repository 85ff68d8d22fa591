/*
 * Lets the pager state take part in scrolls that are passed as packed float pairs. When source is
 * 1 and the page is partly shifted, p feeds a bounded share of the high-half float to the state
 * and reports the amount used. D throws CancellationException when source is 2 and that float is
 * nonzero. S returns r3.q_2.a(available, 0, 0, 1) wrapped in an r3.q_2.
 */
package app.pager.internal;

import androidx.compose.foundation.gestures.Orientation;

import java.util.concurrent.CancellationException;

import wh.t1_2;

public final class ScrollConnection implements l2.a_2 {
    public final PagerState state;

    public ScrollConnection(PagerState pagerState) {
        Orientation orientation = Orientation.Vertical;
        this.state = pagerState;
    }

    @Override
    public final Object S(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        Orientation orientation = Orientation.Vertical;
        Orientation crossOrientation = Orientation.Vertical;
        long remaining = r3.q_2.a(available, 0.0F, 0.0F, 1);
        return new r3.q_2(remaining);
    }

    @Override
    public final long p(int source, long available) {
        Orientation orientation = Orientation.Vertical;
        PagerLayoutBase pagerLayoutBase = this.state;
        a7.c_2 offsetFraction = pagerLayoutBase.d;
        // Any other source, or an offset fraction within 1e-6 of 0, consumes nothing.
        if (source == 1 && Math.abs(offsetFraction.b()) > 1e-06) {
            // lower is the fraction × n(), and upper lies one b + c extent away against the
            // fraction's sign; a positive fraction swaps them. E.g. fraction 0.25, n() 400 and
            // extent 400 give a range of −300 to 100.
            float lower = offsetFraction.b() * pagerLayoutBase.n();
            float upper = (pagerLayoutBase.l().b + pagerLayoutBase.l().c) * -Math.signum(offsetFraction.b()) + lower;
            if (offsetFraction.b() > 0.0F) {
                float swap = upper;
                upper = lower;
                lower = swap;
            }
            float clamped = -t1_2.k(Float.intBitsToFloat((int) (available >> 32)), lower, upper);
            float scrolled = -pagerLayoutBase.k_2.e(clamped);
            Orientation crossOrientation = Orientation.Vertical;
            float otherAxis = Float.intBitsToFloat((int) (available & 0xffffffffL));
            long scrolledBits = Float.floatToRawIntBits(scrolled);
            // Packs the scrolled amount into the high half and keeps the low half of the input.
            return Float.floatToRawIntBits(otherAxis) & 0xffffffffL | scrolledBits << 32;
        }
        return 0L;
    }

    @Override
    public final long D(int source, long consumed, long available) {
        if (source == 2) {
            Orientation orientation = Orientation.Vertical;
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}
