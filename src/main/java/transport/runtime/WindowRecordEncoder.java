/*
 * Looks up, once at class load, the encoder registered for TimeWindow; null if none was.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of TimeWindow. */
final class WindowRecordEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(TimeWindow.class);
}
