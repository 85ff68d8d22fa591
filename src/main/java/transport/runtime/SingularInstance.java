package transport.runtime;

import encoding.DefaultValueEncoder;
import model.DroppedRecord;
import model.GlobalRecord;
import model.MetricsRecord;
import model.SourceRecord;
import model.StorageRecord;
import model.WindowRecord;
import shared.CompositeObject;

import java.util.HashMap;

/**
 * Holds one shared composite, built once from the class-to-encoder table below.
 */
public abstract class SingularInstance {
	public static final CompositeObject instance;

	// Encoder configuration keyed by the encoded type.
	static {
		HashMap mutableMap = new HashMap();
		HashMap mutableMap2 = new HashMap();

		mutableMap.put(SingularInstance.class, SingularInstanceEncoder.INSTANCE);
		// Each type put in the first map is removed from the second, so no type is ever in both.
		mutableMap2.remove(SingularInstance.class);

		mutableMap.put(MetricsRecord.class, MetricsRecordEncoder.INSTANCE);
		mutableMap2.remove(MetricsRecord.class);

		mutableMap.put(WindowRecord.class, WindowRecordEncoder.INSTANCE);
		mutableMap2.remove(WindowRecord.class);

		mutableMap.put(SourceRecord.class, SourceRecordEncoder.INSTANCE);
		mutableMap2.remove(SourceRecord.class);

		mutableMap.put(DroppedRecord.class, DroppedRecordEncoder.INSTANCE);
		mutableMap2.remove(DroppedRecord.class);

		mutableMap.put(GlobalRecord.class, GlobalRecordEncoder.INSTANCE);
		mutableMap2.remove(GlobalRecord.class);

		mutableMap.put(StorageRecord.class, StorageRecordEncoder.INSTANCE);
		mutableMap2.remove(StorageRecord.class);

		// Both maps are copied here, so later changes to the builder maps do not reach the
		// composite.
		instance = new CompositeObject(new HashMap(mutableMap), new HashMap(mutableMap2), DefaultValueEncoder.INSTANCE);
	}
}
