/*
 * Looks up, once at class load, the encoder registered for LogEventDropped; null if none was.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of LogEventDropped. */
final class DroppedRecordEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(LogEventDropped.class);
}
