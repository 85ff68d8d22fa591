/*
 * Contract pairing a descriptor with deserialize from a Decoder and serialize to an Encoder.
 */
package app.serialization;

public interface Serializer {
    Object deserialize(kotlinx.serialization.encoding.Decoder decoder);

    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value);
}
