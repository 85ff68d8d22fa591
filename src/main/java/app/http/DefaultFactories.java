package app.http;

import java.util.Collections;
import java.util.List;

/**
 * The platform's own call-adapter and converter factories, added after the caller's; this build
 * has none beyond the built-in converters.
 */
public final class DefaultFactories {
    public List callAdapterFactories(CallbackExecutor callbackExecutor) {
        return Collections.emptyList();
    }

    public List converterFactories() {
        return Collections.emptyList();
    }
}
