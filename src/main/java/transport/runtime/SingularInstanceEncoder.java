package transport.runtime;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.ObjectEncoder;

/** The encoder of the metrics wrapper (ProtoEncoderDoNotUse). */
final class SingularInstanceEncoder {
	static final ObjectEncoder<?> INSTANCE = RecordEncoders.of(ProtoEncoderDoNotUse.class);
}
