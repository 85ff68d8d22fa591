package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** The proto encoder's fallback: a type with no registered encoder cannot be encoded. */
public final class DefaultValueEncoder implements ObjectEncoder<Object> {
    public static final DefaultValueEncoder INSTANCE = new DefaultValueEncoder();

    private DefaultValueEncoder() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
