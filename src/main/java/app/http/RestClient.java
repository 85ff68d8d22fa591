/*
 * Holds the parts a REST client is made of in public final fields set once by the constructor,
 * which stores each argument as passed, so the two factory lists remain the caller's own list
 * objects.
 */
package app.http;

import app.net.HttpAddress;
import app.net.HttpClient;

import java.util.List;

/** A REST client: the HTTP client, base URL, converter and call-adapter factories, and callback executor. */
public final class RestClient {
    public final HttpClient client;
    public final HttpAddress baseUrl;
    public final List converterFactories;
    public final List callAdapterFactories;
    public final CallbackExecutor callbackExecutor;

    public RestClient(HttpClient client, HttpAddress baseUrl, List converterFactories, List callAdapterFactories,
            CallbackExecutor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }
}
