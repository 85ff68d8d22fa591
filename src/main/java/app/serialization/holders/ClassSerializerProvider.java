/*
 * serializer() returns the same static KSerializer INSTANCE on every call.
 */
package app.serialization.holders;

import app.serialization.Serializer;

public final class ClassSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return YandexILRDModelSerializer.INSTANCE;
    }
}
