package timing;

import clocksupport.DefaultClock;

/** The runtime's clock (DefaultClock: 6 uptime, 7 wall time) under the name data.backend uses. */
public final class TimeSource extends DefaultClock {
    public TimeSource(int kind) {
        super(kind);
    }
}
