package app.session;

import app.factory.ServiceFactory;
import app.runtime.CompositionKey;

/** The CompositionLocal of the session state; with no provider it holds null (ServiceFactory kind 5). */
public final class SessionState {
    public static final CompositionKey LOCAL = new CompositionKey(new ServiceFactory(5));

    private SessionState() {
    }
}
