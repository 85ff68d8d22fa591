/*
 * Looks up, once at class load, the encoder registered for ClientMetrics; null if none was.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of ClientMetrics. */
final class MetricsRecordEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(ClientMetrics.class);
}
