/*
 * Looks up, once at class load, the encoder registered for StorageMetrics; null if none was.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of StorageMetrics. */
final class StorageRecordEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(StorageMetrics.class);
}
