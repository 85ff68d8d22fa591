/*
 * Looks up, once at class load, the encoder registered for LogSourceMetrics; null if none was.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of LogSourceMetrics. */
final class SourceRecordEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(LogSourceMetrics.class);
}
