package androidx.compose.foundation;

import app.factory.ServiceFactory;
import app.runtime.CompositionKey;

/** A foundation CompositionLocal by its compiled name; its default is ServiceFactory kind 1. */
public final class c_2 {
    public static final CompositionKey a = new CompositionKey(new ServiceFactory(1));

    private c_2() {
    }
}
