package scheduling;

import java.util.Set;

/**
 * When uploads of one priority are scheduled (data-transport's SchedulerConfig.ConfigValue): the
 * base delay (delta), the longest delay allowed, and the job flags (SchedulerConfig.Flag).
 */
public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
