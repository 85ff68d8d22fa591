/*
 * Factory whose kind selects what get builds: kind 0 yields a WrappedExecutor over a new
 * single-thread executor, any other kind a SchedulerConfig mapping each Priority to its settings.
 * Each call builds new objects; nothing is cached.
 */
package transport.runtime;

import analytics.event.Priority;
import clocksupport.DefaultClock;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import scheduling.ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import scheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RuntimeFactory implements Factory {

	public final int kind;

	public RuntimeFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object get() {
		switch (kind) {
		case 0:
			// Tasks run one at a time in submission order; WrappedExecutor kind 0 wraps each in
			// PriorityRunnable kind 0, which logs exceptions instead of letting them escape.
			ExecutorService executorService = Executors.newSingleThreadExecutor();
			return new WrappedExecutor(executorService, 0);
		default:

			DefaultClock defaultBackend = new DefaultClock(7);

			HashMap hashMap = new HashMap();

			Set emptySet = Collections.EMPTY_SET;
			if (emptySet == null) {
				throw new NullPointerException("Null flags");
			}
			// DEFAULT and HIGHEST share the second value and an empty flag set; only their first
			// value differs.
			ConfigValue defaultConfig = new ConfigValue(30000L, 86400000L, emptySet);
			hashMap.put(Priority.DEFAULT, defaultConfig);

			if (emptySet == null) {
				throw new NullPointerException("Null flags");
			}
			ConfigValue highestConfig = new ConfigValue(1000L, 86400000L, emptySet);
			hashMap.put(Priority.HIGHEST, highestConfig);

			if (emptySet == null) {
				throw new NullPointerException("Null flags");
			}
			// VERY_LOW is the only priority given a flag, DEVICE_IDLE, held in an unmodifiable
			// set.
			Flag[] flags = {Flag.DEVICE_IDLE};
			Set singleton = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
			if (singleton == null) {
				throw new NullPointerException("Null flags");
			}
			ConfigValue veryLowConfig = new ConfigValue(86400000L, 86400000L, singleton);
			hashMap.put(Priority.VERY_LOW, veryLowConfig);
			// Guards that each Priority constant got a config; adding a Priority value without a
			// matching put makes every non-zero-kind get throw here.
			if (hashMap.keySet().size() < Priority.values().length) {
				throw new IllegalStateException("Not all priorities have been configured");
			}
			new HashMap();
			return new SchedulerConfig(defaultBackend, hashMap);
		}
	}
}
