/*
 * Wraps an OkHttp Headers value; equals, hashCode and toString all delegate to it, so two wrappers
 * match exactly when their OkHttp headers do.
 */
package app.net;

import app.headers.HeadersBuilder;

/** HTTP headers: OkHttp's {@link okhttp3.Headers}, with {@link #newBuilder} giving the app's builder. */
public final class Headers {
    public final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    /**
     * The builder starts from a copy of these header lines, so edits through it leave this object
     * unchanged.
     */
    public HeadersBuilder newBuilder() {
        return new HeadersBuilder(headers.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Headers && headers.equals(((Headers) other).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
