package app.compose;

import app.factory.ServiceFactory;
import app.runtime.CompositionKey;

/** The CompositionLocal of the registry; with no provider it holds null (ServiceFactory kind 9). */
public final class LocalRegistry {
    public static final CompositionKey LOCAL = new CompositionKey(new ServiceFactory(9));

    private LocalRegistry() {
    }
}
