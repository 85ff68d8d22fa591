package app.offer2;

import app.net.HttpAddress;

import okhttp3.HttpUrl;

/** Parses a URL, absolute or relative to a base, into an {@link HttpAddress}. */
public final class UrlBuilder {
    public final int kind;
    private HttpUrl parsed;

    public UrlBuilder(int kind) {
        this.kind = kind;
    }

    /** Parses {@code input}, against {@code base} when it is not null; throws if it is no http(s) URL. */
    public UrlBuilder parse(String input, HttpAddress base) {
        HttpUrl url = base == null ? HttpUrl.parse(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.parsed = url;
        return this;
    }

    public HttpAddress build() {
        if (parsed == null) {
            throw new IllegalStateException("no URL parsed");
        }
        return new HttpAddress(parsed);
    }
}
