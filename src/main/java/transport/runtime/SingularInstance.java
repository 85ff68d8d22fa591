/*
 * Builds once, at class load, a shared CompositeObject from a table mapping each metrics record
 * class to its encoder singleton, a second map and a default value encoder.
 */
package transport.runtime;

import encoding.DefaultValueEncoder;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import shared.CompositeObject;

import java.util.HashMap;

public abstract class SingularInstance {
	public static final CompositeObject instance;

	// Encoder configuration keyed by the encoded type.
	static {
		HashMap mutableMap = new HashMap();
		HashMap mutableMap2 = new HashMap();

		// Each put registers an encoder and the matching remove keeps that class out of the second
		// map; since the second map starts empty and only has removals, it stays empty.
		mutableMap.put(SingularInstance.class, SingularInstanceEncoder.INSTANCE);
		mutableMap2.remove(SingularInstance.class);

		mutableMap.put(ClientMetrics.class, MetricsRecordEncoder.INSTANCE);
		mutableMap2.remove(ClientMetrics.class);

		mutableMap.put(TimeWindow.class, WindowRecordEncoder.INSTANCE);
		mutableMap2.remove(TimeWindow.class);

		mutableMap.put(LogSourceMetrics.class, SourceRecordEncoder.INSTANCE);
		mutableMap2.remove(LogSourceMetrics.class);

		mutableMap.put(LogEventDropped.class, DroppedRecordEncoder.INSTANCE);
		mutableMap2.remove(LogEventDropped.class);

		mutableMap.put(GlobalMetrics.class, GlobalRecordEncoder.INSTANCE);
		mutableMap2.remove(GlobalMetrics.class);

		mutableMap.put(StorageMetrics.class, StorageRecordEncoder.INSTANCE);
		mutableMap2.remove(StorageMetrics.class);

		// Seven classes are registered; a type with no entry here has no encoder in the table, and
		// both maps are copied into new HashMaps.
		instance = new CompositeObject(new HashMap(mutableMap), new HashMap(mutableMap2), DefaultValueEncoder.INSTANCE);
	}
}
