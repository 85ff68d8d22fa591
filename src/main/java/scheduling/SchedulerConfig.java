/*
 * Keeps upload scheduling rules per priority with their clock, and converts them once, in the
 * constructor, into data-transport's own SchedulerConfig. Each map entry's key is matched to a
 * data-transport Priority by its enum constant name, and its ConfigValue's delta, maximum delay
 * and flags are copied over. config is built only there, so later edits to values do not reach it.
 */
package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * The upload scheduling rules per priority, keyed by analytics.event.Priority, and their clock.
 * config is the same rules as data-transport's own SchedulerConfig, which its job scheduler takes.
 */
public final class SchedulerConfig {
    public final Clock clock;
    public final Map values;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig config;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Builder builder =
                com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.builder().setClock(clock);
        for (Object entry : values.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            ConfigValue value = (ConfigValue) pair.getValue();
            // Each key must be an enum whose name matches a data-transport Priority constant, or
            // valueOf throws IllegalArgumentException.
            builder.addConfig(Priority.valueOf(((Enum) pair.getKey()).name()),
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue.builder()
                            .setDelta(value.delta)
                            .setMaxAllowedDelay(value.maxAllowedDelay)
                            .setFlags(value.flags)
                            .build());
        }
        this.config = builder.build();
    }
}
