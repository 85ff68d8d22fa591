package app.serialization;

/**
 * Reads a value from a decoder and writes one to an encoder, described by getDescriptor.
 */
public interface Serializer {
    Object deserialize(or.c_2 decoder);

    nr.g_2 getDescriptor();

    void serialize(or.d_2 encoder, Object value);
}
