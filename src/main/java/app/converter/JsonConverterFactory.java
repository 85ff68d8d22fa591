package app.converter;

import app.ads.AdViewWrapper;
import app.net.ContentType;

/** Converts REST bodies of {@link #contentType} with {@link #serializer}. */
public final class JsonConverterFactory {
    public final ContentType contentType;
    public final AdViewWrapper serializer;

    public JsonConverterFactory(ContentType contentType, AdViewWrapper serializer) {
        this.contentType = contentType;
        this.serializer = serializer;
    }
}
