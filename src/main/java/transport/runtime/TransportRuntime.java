/*
 * Process-wide transport runtime: initialize builds one RuntimeComponent under double-checked
 * locking, and getInstance fetches the runtime from that component's provider, so initialize must
 * run first. Construction stores two clocks, an event store and a work scheduler and submits a
 * TaskRunner to the initializer's executor. createFactory turns a destination into an
 * EncoderFactory whose backend context is named cct.
 */
package transport.runtime;

import analytics.event.Encoding;
import android.content.Context;

import app.tasks2.TaskRunner;
import backend.DestinationConfig;
import com.google.android.datatransport.runtime.Destination;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import shared.CompositeObject;
import startup.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import text.Strings;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
	public static volatile RuntimeComponent instance = null;

	public final Clock upTimeNow;
	public final Clock wallTimeNow;
	public final EventStore eventsPersister;
	public final WorkScheduler workScheduler;

	public TransportRuntime(Clock upTimeNow, Clock wallTimeNow, EventStore eventsPersister, WorkScheduler workScheduler, WorkInitializer multiExecutor) {
		this.upTimeNow = upTimeNow;
		this.wallTimeNow = wallTimeNow;
		this.eventsPersister = eventsPersister;
		this.workScheduler = workScheduler;

		Executor executor = (Executor) multiExecutor.executor;
		// Submitted during construction, so building the runtime starts this work with no further
		// call.
		executor.execute(new TaskRunner(multiExecutor, 17));
	}

	public static TransportRuntime getInstance() {
		RuntimeComponent component = instance;
		if (component != null) {
			return (TransportRuntime) component.runtimeProvider.get();
		}
		// Reached whenever getInstance runs before initialize.
		throw new IllegalStateException("Not initialized!");
	}

	public static void initialize(Context context) {
		if (instance == null) {
			synchronized (TransportRuntime.class) {
				if (instance == null) {
					RuntimeComponentBuilder componentBuilder = new RuntimeComponentBuilder();
					// getClass acts as a null check: a null context throws NullPointerException
					// before the component is built.
					context.getClass();
					componentBuilder.context = context;
					instance = componentBuilder.build();
				}
			}
		}
	}

	public final EncoderFactory createFactory(Destination supportedEncodings) {
		// A non-null destination gets DestinationConfig's supported encodings as an unmodifiable
		// view.
		Set
				objToNonClonedCollection = supportedEncodings != null ? Collections.unmodifiableSet(DestinationConfig.SUPPORTED_ENCODINGS) : Collections.singleton(new Encoding("proto"));
		StoredContext.Builder builder = StoredContext.builder();
		// Throws NullPointerException for a null destination before the cast below.
		supportedEncodings.getClass();
		builder.backendName = "cct";
		DestinationConfig source = (DestinationConfig) supportedEncodings;
		String str = source.primary;
		String str2 = source.secondary;
		byte[] bArr;
		// Extras stay null only when both strings are null; otherwise a null secondary becomes
		// empty, the strings are passed to Strings.concat with the 1$ prefix and a backslash, and
		// the result is encoded as UTF-8.
		if (str2 == null && str == null) {
			bArr = null;
		} else {
			if (str2 == null) {
				str2 = "";
			}
			Charset forName = Charset.forName("UTF-8");
			bArr = Strings.concat("1$", str, "\\", str2).getBytes(forName);
		}
		builder.extras = bArr;
		StoredContext transportContext = builder.build();
		return new EncoderFactory(objToNonClonedCollection, transportContext, this);
	}
}
