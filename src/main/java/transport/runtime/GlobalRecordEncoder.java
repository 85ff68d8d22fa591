/*
 * Looks up, once at class load, the encoder registered for GlobalMetrics; null if none was.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of GlobalMetrics. */
final class GlobalRecordEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(GlobalMetrics.class);
}
