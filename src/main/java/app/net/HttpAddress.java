package app.net;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** An http(s) URL: OkHttp's {@link HttpUrl}, with its path segments ("/" gives one empty segment). */
public final class HttpAddress {
    public final HttpUrl url;
    public final ArrayList pathSegments;

    public HttpAddress(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
