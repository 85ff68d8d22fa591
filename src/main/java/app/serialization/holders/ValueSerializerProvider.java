package app.serialization.holders;

import app.serialization.Serializer;

/**
 * Always returns the same shared serializer singleton, never a new instance.
 */
public final class ValueSerializerProvider {
    public final Serializer serializer() {
        return YandexNetworkSerializer.INSTANCE;
    }
}
