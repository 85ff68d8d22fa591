package app.headers;

import app.net.Headers;

/** Builds {@link Headers} through OkHttp's {@link okhttp3.Headers.Builder}. */
public final class HeadersBuilder {
    public final okhttp3.Headers.Builder builder;

    public HeadersBuilder() {
        this(new okhttp3.Headers.Builder());
    }

    public HeadersBuilder(okhttp3.Headers.Builder builder) {
        this.builder = builder;
    }

    /** Adds a header line, keeping any earlier values of the same name. */
    public HeadersBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    /** Sets a header, replacing earlier values of the same name. */
    public HeadersBuilder set(String name, String value) {
        builder.set(name, value);
        return this;
    }

    public Headers build() {
        return new Headers(builder.build());
    }
}
