package timesource;

import clocksupport.DefaultClock;

/** The runtime's clock (DefaultClock: 6 uptime, 7 wall time) under the name transport.runtime.TransportRuntimeFactory uses. */
public final class TimeSourceClock extends DefaultClock {
    public TimeSourceClock(int kind) {
        super(kind);
    }
}
