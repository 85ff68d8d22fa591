package transport.runtime;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The client-metrics proto encoders, by the record class each encodes: data-transport's own
 * (its AutoProtoEncoderDoNotUseEncoder.CONFIG registers them; their classes are package-private).
 */
final class RecordEncoders implements EncoderConfig<RecordEncoders> {
	private static final Map<Class<?>, ObjectEncoder<?>> ENCODERS = new HashMap<>();

	static {
		AutoProtoEncoderDoNotUseEncoder.CONFIG.configure(new RecordEncoders());
	}

	private RecordEncoders() {
	}

	/** The encoder registered for type. */
	static ObjectEncoder<?> of(Class<?> type) {
		return ENCODERS.get(type);
	}

	@Override
	public <U> RecordEncoders registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
		ENCODERS.put(type, encoder);
		return this;
	}

	@Override
	public <U> RecordEncoders registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
		return this;
	}
}
