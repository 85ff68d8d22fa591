package clocksupport;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

/**
 * The data-transport runtime's clocks, one class picked by kind: 6 the uptime (monotonic) clock,
 * any other kind (7) the wall clock. Each reads the real WallTimeClock or UptimeClock.
 */
public class DefaultClock implements Clock {
    public final int kind;
    private final Clock clock;

    public DefaultClock(int kind) {
        this.kind = kind;
        this.clock = kind == 6 ? new UptimeClock() : new WallTimeClock();
    }

    @Override
    public long getTime() {
        return clock.getTime();
    }
}
