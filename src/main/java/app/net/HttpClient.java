package app.net;

import okhttp3.OkHttpClient;

/** The HTTP client REST calls go through: an OkHttp client with its default settings. */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        this(new OkHttpClient());
    }

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }
}
