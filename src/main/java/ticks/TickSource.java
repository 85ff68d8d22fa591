package ticks;

import clocksupport.DefaultClock;

/** The runtime's clock (DefaultClock: 6 uptime, 7 wall time) under the name data.backend uses. */
public final class TickSource extends DefaultClock {
    public TickSource(int kind) {
        super(kind);
    }
}
